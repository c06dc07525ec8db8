// Stand-in for AndroidX NotificationCompat.Builder: build() makes the platform Notification from
// the fields set on it.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public class NotificationCompat {
    /**
     * There are no setters here for color, priority, channel or content intent, so callers assign
     * the fields; the setters below return void, where NotificationCompat's return the builder.
     */
    public static class Builder {
        public final Context context;
        public final Notification mNotification = new Notification();
        public int mColor;
        public int mPriority;
        public String mChannelId;
        public PendingIntent mContentIntent;
        public Bitmap largeIcon;
        public int defaults;
        public CharSequence title;
        public CharSequence text;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.mChannelId = channelId;
        }

        public void setFlag(int mask, boolean value) {
            if (value) {
                mNotification.flags |= mask;
            } else {
                mNotification.flags &= ~mask;
            }
        }

        public void setLargeIcon(Bitmap icon) {
            largeIcon = icon;
        }

        public void setDefaults(int defaults) {
            this.defaults = defaults;
        }

        public void setContentTitle(CharSequence title) {
            this.title = title;
        }

        public void setContentText(CharSequence text) {
            this.text = text;
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder builder = new Notification.Builder(context, mChannelId)
                    .setSmallIcon(mNotification.icon)
                    .setColor(mColor)
                    .setDefaults(defaults)
                    .setPriority(mPriority)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setContentIntent(mContentIntent);
            if (largeIcon != null) {
                builder.setLargeIcon(Icon.createWithBitmap(largeIcon));
            }
            Notification notification = builder.build();
            notification.flags |= mNotification.flags;
            return notification;
        }
    }
}
