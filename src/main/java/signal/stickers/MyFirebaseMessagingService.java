/*
 * Receives Firebase Cloud Messaging pushes and shows each one as a high-priority notification that
 * opens Splash. Data messages also send a local "new_notification" broadcast inside the app.
 * onMessageReceived builds the message's data map from its raw bundle when it is not built yet. It
 * then takes the title and text from that map, or from the notification payload, and passes them
 * to showNotification. For data messages it queues the broadcast on the app-wide
 * LocalBroadcastManager instance, whose handler delivers it after this call returns. onNewToken
 * only writes a log line.
 */
package signal.stickers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import signal.stickers.ui.activities.Splash;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    /**
     * Data messages take their title and text from the "title" and "message" keys, and either may
     * be null if its key is absent. Messages with an empty data map take them from
     * remoteMessage.getNotification() instead.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Build the data map from the message bundle on first access
        if (remoteMessage.data == null) {
            // Only String values are copied, and keys that start with "google." or "gcm." are
            // skipped, as are "from", "message_type" and "collapse_key", so the map holds only the
            // sender's own pairs. Example: a bundle with title="Hi", message="New pack" and
            // from="123" gives a two-entry map without "from".
            Bundle orig = remoteMessage.bundle;
            ArrayMap<String, String> map = new ArrayMap<>();
            for (String key : orig.keySet()) {
                Object value = orig.get(key);
                if (value instanceof String) {
                    String str = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        map.put(key, str);
                    }
                }
            }
            // Stored back on the message, so a later read reuses this map instead of filtering the
            // bundle again.
            remoteMessage.data = map;
        }
        Map<String, String> data = remoteMessage.data;
        // The map is empty when no pair survived the filter above.
        if (data.size() > 0) {
            showNotification(data.get("title"), data.get("message"));
            // The broadcast carries only its action; the title and text are not attached as
            // extras.
            Intent intent = new Intent("new_notification");
            // Deliver the intent to the locally registered receivers
            LocalBroadcastManager instance;
            // The shared manager is created on first use under its lock, so concurrent callers all
            // get one instance, built on the application context rather than on this service.
            synchronized (LocalBroadcastManager.mLock) {
                if (LocalBroadcastManager.mInstance == null) {
                    LocalBroadcastManager.mInstance = new LocalBroadcastManager(getApplicationContext());
                }
                instance = LocalBroadcastManager.mInstance;
            }
            // Holding mReceivers keeps registrations and unregistrations from changing the action
            // lists while they are matched here.
            synchronized (instance.mReceivers) {
                String action = intent.getAction();
                // Only the action is set on this intent, so type, data, scheme and categories all
                // come out null and filters match on the action alone.
                String type = intent.resolveTypeIfNeeded(instance.mAppContext.getContentResolver());
                Uri intentData = intent.getData();
                String scheme = intent.getScheme();
                Set<String> categories = intent.getCategories();
                // FLAG_DEBUG_LOG_RESOLUTION switches on the verbose resolution logging below. It
                // is not set on this intent.
                boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
                if (debug) {
                    Log.v("LocalBroadcastManager", "Resolving type " + type + " scheme " + scheme + " of intent " + intent);
                }
                // Only receivers registered for this exact action are candidates. If the lookup
                // gives null, nobody listens and the broadcast is dropped without error.
                ArrayList<LocalBroadcastManager.ReceiverRecord> entries = instance.mActions.get(intent.getAction());
                if (entries != null) {
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Action list: " + entries);
                    }
                    ArrayList<LocalBroadcastManager.ReceiverRecord> receivers = null;
                    for (int i = 0; i < entries.size(); i++) {
                        LocalBroadcastManager.ReceiverRecord receiver = entries.get(i);
                        if (debug) {
                            Log.v("LocalBroadcastManager", "Matching against filter " + receiver.filter);
                        }
                        // The broadcasting flag marks a receiver already picked in this pass, so a receiver
                        // listed more than once is added only once.
                        if (receiver.broadcasting) {
                            if (debug) {
                                Log.v("LocalBroadcastManager", "  Filter's target already added");
                            }
                        } else {
                            // IntentFilter.match returns a non-negative value on a match and a
                            // negative reason code otherwise.
                            int match = receiver.filter.match(action, type, scheme, intentData, categories, "LocalBroadcastManager");
                            if (match >= 0) {
                                if (debug) {
                                    Log.v("LocalBroadcastManager", "  Filter matched!  match=0x" + Integer.toHexString(match));
                                }
                                if (receivers == null) {
                                    receivers = new ArrayList<>();
                                }
                                receivers.add(receiver);
                                receiver.broadcasting = true;
                            } else if (debug) {
                                // Per the ternary, -4 is logged as category, -3 as action, -2 as
                                // data and -1 as type; any other negative code is logged as an
                                // unknown reason.
                                Log.v("LocalBroadcastManager", "  Filter did not match: " + (match != -4 ? match != -3 ? match != -2 ? match != -1 ? "unknown reason" : "type" : "data" : "action" : "category"));
                            }
                        }
                    }
                    if (receivers != null) {
                        for (int i2 = 0; i2 < receivers.size(); i2++) {
                            // The flags are cleared once the pass ends, so the same receivers can
                            // be picked again by the next broadcast.
                            receivers.get(i2).broadcasting = false;
                        }
                        // Nothing is delivered inside this call. The record pairs the intent with
                        // the receivers that matched at this moment, and the handler processes it
                        // later.
                        instance.mPendingBroadcasts.add(new LocalBroadcastManager.BroadcastRecord(intent, receivers));
                        // Only one message 1 is kept pending at a time, however many broadcasts
                        // are queued in instance.mPendingBroadcasts.
                        if (!instance.mHandler.hasMessages(1)) {
                            instance.mHandler.sendEmptyMessage(1);
                        }
                    }
                }
            }
        } else {
            showNotification(remoteMessage.getNotification().title, remoteMessage.getNotification().body);
        }
    }

    @Override
    public void onNewToken(String s) {
        // The new token is only logged; this method neither stores it nor sends it anywhere.
        Log.d("MyFirebaseMsgService", "Refreshed token");
    }

    /**
     * Every call posts with notification id 1, so a new notification replaces one still on screen
     * instead of stacking. Title and message may be null when a data message lacks those keys.
     */
    public final void showNotification(String title, String message) {
        Intent intent = new Intent(this, Splash.class);
        // Tapping opens Splash with the title under the extra "Push Notification". CLEAR_TOP
        // finishes any activities above an existing Splash in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Push Notification",title);
        // FLAG_ONE_SHOT lets this pending intent be sent only once. From target SDK 31 on it must
        // also say whether it is mutable.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26 on. Creating a channel whose id already
        // exists adds no second channel, so running this on each call keeps just one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The app name serves as both the channel id and its visible name. The builder below
            // must use the same id, or API 26+ will not show the notification.
            NotificationChannel notificationChannel = new NotificationChannel(getResources().getString(R.string.app_name), getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getResources().getString(R.string.app_name));
        // FLAG_AUTO_CANCEL removes the notification when the user taps it.
        notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        Notification notification = notificationBuilder.mNotification;
        // The small icon is set on the Notification object that build() fills in from the builder.
        notification.icon = R.mipmap.ic_launcher_round;
        notificationBuilder.mColor = getResources().getColor(R.color.black);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round));
        // DEFAULT_ALL asks for the default sound, vibration and lights.
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        // mPriority affects only versions below API 26; from API 26 on, the channel's
        // IMPORTANCE_HIGH decides.
        notificationBuilder.mPriority = Notification.PRIORITY_HIGH;
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        // mChannelId repeats the id already given to the builder's constructor, so both stay the
        // app name.
        notificationBuilder.mChannelId = getResources().getString(R.string.app_name);
        notificationBuilder.mContentIntent = pendingIntent;
        notificationBuilder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);
        notificationManager.notify(1, notificationBuilder.build());
    }
}
