// Stand-in for AndroidX LocalBroadcastManager: message 1 on mHandler delivers the pending
// broadcasts to their receivers; mActions maps an action to its receiver records.
package androidx.localbroadcastmanager.content;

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

public class LocalBroadcastManager {
    public static final Object mLock = new Object();
    public static LocalBroadcastManager mInstance;

    public final Context mAppContext;
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> mReceivers = new HashMap<>();
    public final Map<String, ArrayList<ReceiverRecord>> mActions = new HashMap<>();
    public final List<BroadcastRecord> mPendingBroadcasts = new ArrayList<>();
    public final Handler mHandler;

    public LocalBroadcastManager(Context context) {
        this.mAppContext = context;
        mHandler = new Handler(Looper.getMainLooper(), message -> {
            if (message.what != 1) {
                return false;
            }
            deliver();
            return true;
        });
    }

    public void deliver() {
        while (true) {
            List<BroadcastRecord> broadcasts;
            synchronized (mReceivers) {
                if (mPendingBroadcasts.isEmpty()) {
                    return;
                }
                broadcasts = new ArrayList<>(mPendingBroadcasts);
                mPendingBroadcasts.clear();
            }
            for (BroadcastRecord broadcast : broadcasts) {
                for (ReceiverRecord record : broadcast.receivers) {
                    // Every record of the broadcast is called here; AndroidX skips records whose
                    // receiver was unregistered after the broadcast was queued.
                    record.receiver.onReceive(mAppContext, broadcast.intent);
                }
            }
        }
    }

    public static class ReceiverRecord {
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;
        public boolean broadcasting;

        public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }
    }

    public static class BroadcastRecord {
        public final Intent intent;
        public final ArrayList<ReceiverRecord> receivers;

        public BroadcastRecord(Intent intent, ArrayList<ReceiverRecord> receivers) {
            this.intent = intent;
            this.receivers = receivers;
        }
    }
}
