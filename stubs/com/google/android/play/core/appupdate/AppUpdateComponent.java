// Stand-in for Play Core's update component: managerProvider provides the update manager. No store can be
// asked here, so the manager answers "no update available" unless a test's own call sets
// another answer (availability, or a failure) with answer(..).
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.play.core.tasks.Task;

public class AppUpdateComponent {
    public final Manager manager;
    public final Provider managerProvider;

    public AppUpdateComponent(AppUpdateModule module) {
        manager = new Manager(module.context);
        managerProvider = new Provider();
    }

    public class Provider {
        public AppUpdateManager get() {
            return manager;
        }
    }

    public static class Manager implements AppUpdateManager {
        public final Context context;
        public int availability = 1;
        public Exception failure;

        public Manager(Context context) {
            this.context = context;
        }

        /** Sets what later getAppUpdateInfo() calls answer; for tests only. */
        public void answer(int availability, Exception failure) {
            this.availability = availability;
            this.failure = failure;
        }

        @Override
        public Task<AppUpdateInfo> getAppUpdateInfo() {
            Task<AppUpdateInfo> task = new Task<>();
            if (failure != null) {
                task.setException(failure);
            } else {
                PendingIntent updateIntent = availability == 1 ? null : PendingIntent.getActivity(context, 0,
                        new Intent("com.google.android.play.core.install.UPDATE").setPackage(context.getPackageName()),
                        PendingIntent.FLAG_IMMUTABLE);
                task.setResult(new AppUpdateInfoImpl(availability, updateIntent));
            }
            return task;
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
            PendingIntent intent = (PendingIntent) info.updateIntent(AppUpdateOptions.defaultOptions(updateType));
            if (intent == null) {
                return false;
            }
            activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
            return true;
        }
    }
}
