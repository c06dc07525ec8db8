// Stand-in for Remote Config's value reader: c holds the activated values, d the defaults.
package i.e.d.a0.q;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class m_2 {
    public static final Pattern e_3 = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient c = new ConfigCacheClient();
    public final ConfigCacheClient d = new ConfigCacheClient();

    public static String d(ConfigCacheClient cache, String key) {
        return cache.get(key);
    }

    public static Map<String, String> b(ConfigCacheClient cache) {
        synchronized (cache) {
            return new HashMap<>(cache.values);
        }
    }

    public static void f(String key, String type) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }

    public void a(String key, Map<String, String> container) {
    }
}
