// Stand-in for AndroidX LocalBroadcastManager: message 1 on handler e delivers the pending
// broadcasts d to their receivers; c maps an action to its receiver records.
package g.r.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class a {
    public static final Object f = new Object();
    public static a g;

    public final Context a;
    public final HashMap<BroadcastReceiver, ArrayList<c>> b = new HashMap<>();
    public final Map<String, ArrayList<c>> c = new HashMap<>();
    public final List<b> d = new ArrayList<>();
    public final Handler e;

    public a(Context context) {
        this.a = context;
        e = new Handler(Looper.getMainLooper(), message -> {
            if (message.what != 1) {
                return false;
            }
            deliver();
            return true;
        });
    }

    public void deliver() {
        while (true) {
            List<b> broadcasts;
            synchronized (b) {
                if (d.isEmpty()) {
                    return;
                }
                broadcasts = new ArrayList<>(d);
                d.clear();
            }
            for (b broadcast : broadcasts) {
                for (c record : broadcast.b) {
                    record.b.onReceive(a, broadcast.a);
                }
            }
        }
    }

    public static class c {
        public final IntentFilter a;
        public final BroadcastReceiver b;
        public boolean c;

        public c(IntentFilter filter, BroadcastReceiver receiver) {
            this.a = filter;
            this.b = receiver;
        }
    }

    public static class b {
        public final Intent a;
        public final ArrayList<c> b;

        public b(Intent intent, ArrayList<c> receivers) {
            this.a = intent;
            this.b = receivers;
        }
    }
}
