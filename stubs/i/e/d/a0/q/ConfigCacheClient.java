// Stand-in for Remote Config's cache of one set of values (defaults, fetched or activated).
package i.e.d.a0.q;

import java.util.HashMap;
import java.util.Map;

import i.e.b.b.n.i_2;

public class ConfigCacheClient {
    public final Map<String, String> values = new HashMap<>();

    public synchronized void put(Map<String, String> newValues) {
        values.clear();
        values.putAll(newValues);
    }

    public synchronized String get(String key) {
        return values.get(key);
    }

    public i_2<Map<String, String>> b() {
        return i_2.forResult(new HashMap<>(values));
    }
}
