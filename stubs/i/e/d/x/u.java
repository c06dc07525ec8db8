// Stand-in for Firebase's RemoteMessage: b the message bundle, c its data map once built, C() the
// notification payload (title a, body b) or null.
package i.e.d.x;

import android.os.Bundle;

import java.util.Map;

public class u {
    public final Bundle b;
    public Map<String, String> c;

    public u(Bundle bundle) {
        this.b = bundle;
    }

    public Notification C() {
        String title = b.getString("gcm.notification.title");
        String body = b.getString("gcm.notification.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public static class Notification {
        public final String a;
        public final String b;

        public Notification(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }
}
