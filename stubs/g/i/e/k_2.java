// Stand-in for AndroidX NotificationCompat.Builder: a() builds the platform Notification from the
// fields set on it.
package g.i.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public class k_2 {
    public final Context context;
    public final Notification x = new Notification();
    public int q;
    public int j;
    public String t;
    public PendingIntent g_4;
    public Bitmap largeIcon;
    public int defaults;
    public CharSequence title;
    public CharSequence text;

    public k_2(Context context, String channelId) {
        this.context = context;
        this.t = channelId;
    }

    public void f(int mask, boolean value) {
        if (value) {
            x.flags |= mask;
        } else {
            x.flags &= ~mask;
        }
    }

    public void g(Bitmap icon) {
        largeIcon = icon;
    }

    public void e(int defaults) {
        this.defaults = defaults;
    }

    public void d(CharSequence title) {
        this.title = title;
    }

    public void c(CharSequence text) {
        this.text = text;
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, t)
                .setSmallIcon(x.icon)
                .setColor(q)
                .setDefaults(defaults)
                .setPriority(j)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(g_4);
        if (largeIcon != null) {
            builder.setLargeIcon(Icon.createWithBitmap(largeIcon));
        }
        Notification notification = builder.build();
        notification.flags |= x.flags;
        return notification;
    }
}
