// Stand-in for Play Core's update component: f provides the update manager. No store can be
// asked here, so the manager answers "no update available" unless a test's own call sets
// another answer (availability, or a failure) with answer(..).
package i.e.b.d.a.a;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import i.e.b.d.a.h.o_2;

public class u {
    public final Manager manager;
    public final Provider f;

    public u(h_2 module) {
        manager = new Manager(module.context);
        f = new Provider();
    }

    public class Provider {
        public b a() {
            return manager;
        }
    }

    public static class Manager implements b {
        public final Context context;
        public int availability = 1;
        public Exception failure;

        public Manager(Context context) {
            this.context = context;
        }

        /** Sets what later a() calls answer; for tests only. */
        public void answer(int availability, Exception failure) {
            this.availability = availability;
            this.failure = failure;
        }

        @Override
        public o_2<a> a() {
            o_2<a> task = new o_2<>();
            if (failure != null) {
                task.setException(failure);
            } else {
                PendingIntent updateIntent = availability == 1 ? null : PendingIntent.getActivity(context, 0,
                        new Intent("com.google.android.play.core.install.UPDATE").setPackage(context.getPackageName()),
                        PendingIntent.FLAG_IMMUTABLE);
                task.setResult(new r(availability, updateIntent));
            }
            return task;
        }

        @Override
        public boolean b(a info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
            PendingIntent intent = (PendingIntent) info.a(c.a(updateType));
            if (intent == null) {
                return false;
            }
            activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
            return true;
        }
    }
}
