// Stand-in for Remote Config's fetch handler: fetchIfCacheExpiredAndNotThrottled(..) fetches on
// its executor into the fetched configs' cache, from the JSON object file named by the system
// property remote.config.file (nothing when unset).
package com.google.firebase.remoteconfig.internal;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import com.google.android.gms.tasks.Task;

public class ConfigFetchHandler {
    public final ConfigCacheClient fetchedConfigsCache;
    public final Executor executor = Executors.newSingleThreadExecutor();

    public ConfigFetchHandler(ConfigCacheClient fetched) {
        this.fetchedConfigsCache = fetched;
    }

    public static Task fetchIfCacheExpiredAndNotThrottled(ConfigFetchHandler handler, long minimumFetchIntervalSeconds, Task previousTask) {
        Task<Void> task = new Task<>();
        // This runs at once on the caller's thread, ignoring executor, interval and previousTask;
        // Firebase fetches in the background, skipping while the cache is fresh or throttled.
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
            handler.fetchedConfigsCache.put(values);
            task.setResult(null);
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }
}
