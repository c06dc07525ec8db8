// Stand-in for Remote Config's cache of one set of values (defaults, fetched or activated).
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.tasks.Task;

public class ConfigCacheClient {
    public final Map<String, String> values = new HashMap<>();

    public synchronized void put(Map<String, String> newValues) {
        values.clear();
        values.putAll(newValues);
    }

    public synchronized String get(String key) {
        return values.get(key);
    }

    public Task<Map<String, String>> get() {
        return Task.forResult(new HashMap<>(values));
    }
}
