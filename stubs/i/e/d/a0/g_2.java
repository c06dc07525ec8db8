// Stand-in for Firebase Remote Config: d(..) sets the defaults, the fetch handler g fetches, a()
// activates what was fetched, h reads values. There is no Firebase backend here: the fetch reads
// key/values from the JSON object file named by the system property remote.config.file.
package i.e.d.a0;

import android.app.ActivityThread;
import android.content.Context;

import java.util.Map;

import i.e.d.a0.q.ConfigCacheClient;
import i.e.d.a0.q.k_2;
import i.e.d.a0.q.m_2;

public class g_2 {
    public static g_2 instance;

    public final Context a;
    public final ConfigCacheClient fetched = new ConfigCacheClient();
    public final k_2 g = new k_2(fetched);
    public final m_2 h = new m_2();

    public g_2(Context context) {
        this.a = context;
    }

    public static synchronized g_2 c() {
        if (instance == null) {
            instance = new g_2(ActivityThread.currentApplication());
        }
        return instance;
    }

    public i.e.b.b.n.i_2<Void> d(Map<String, String> defaults) {
        h.d.put(defaults);
        return i.e.b.b.n.i_2.forResult(null);
    }

    public boolean a() {
        if (fetched.values.isEmpty() && h.c.values.isEmpty()) {
            return false;
        }
        h.c.put(fetched.values);
        return true;
    }
}
