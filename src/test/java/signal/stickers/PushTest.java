/*
 * Delivers Firebase receive intents straight to the messaging service and reads the notification
 * it posts under id 1: its channel, title, text, auto-cancel flag and the tap intent that opens
 * Splash. One test sends data keys. The other sends only reserved gcm and google keys, so title
 * and text must come from the notification payload.
 */
package signal.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import signal.stickers.ui.activities.Splash;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    static void deliver(Intent intent) {
        // Builds the service with the intent, then runs onCreate and a start command with flags 0
        // and start id 1, which gives the message to the service.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    /**
     * Pairs the arguments as key, value, key, value into string extras; with an odd count, the
     * last key reads past the array and throws.
     */
    static Intent message(String... keysAndValues) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        for (int index = 0; index < keysAndValues.length; index += 2) {
            intent.putExtra(keysAndValues[index], keysAndValues[index + 1]);
        }
        return intent;
    }

    static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void dataMessagePostsNotificationThatOpensSplash() {
        deliver(message("title", "New packs", "message", "Five new packs are in", "from", "sender"));
        Notification notification = notifications().getNotification(1);
        assertEquals("Stickers App", notification.getChannelId());
        assertEquals("New packs", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Five new packs are in", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Splash.class.getName(), tap.getComponent().getClassName());
        // The tap intent also carries the title, under the Push Notification extra.
        assertEquals("New packs", tap.getStringExtra("Push Notification"));
    }

    @Test
    public void notificationPayloadIsUsedWhenOnlyReservedKeys() {
        // With no data keys, the title and body must come from the gcm.notification fields.
        deliver(message("gcm.notification.title", "Hello", "gcm.notification.body", "From the server",
                "google.message_id", "1", "from", "sender", "collapse_key", "signal.stickers"));
        Notification notification = notifications().getNotification(1);
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("From the server", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
