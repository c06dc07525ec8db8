// Stand-in for Remote Config's fetch handler: b(..) fetches on executor c into the cache f, from
// the JSON object file named by the system property remote.config.file (nothing when unset).
package i.e.d.a0.q;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import i.e.b.b.n.i_2;

public class k_2 {
    public static final long j = 43200L;

    public final ConfigCacheClient f;
    public final Executor c = Executors.newSingleThreadExecutor();

    public k_2(ConfigCacheClient fetched) {
        this.f = fetched;
    }

    public static i_2 b(k_2 handler, long minimumFetchIntervalSeconds, i_2 previousTask) {
        i_2<Void> task = new i_2<>();
        try {
            Map<String, String> values = new HashMap<>();
            String path = System.getProperty("remote.config.file");
            if (path != null) {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, json.getString(key));
                }
            }
            handler.f.put(values);
            task.setResult(null);
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }
}
