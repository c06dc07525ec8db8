// Stand-in for Remote Config's value reader: the activated values and the defaults.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class ConfigGetParameterHandler {
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();

    public static String getStringFromCache(ConfigCacheClient cache, String key) {
        return cache.get(key);
    }

    public static Map<String, String> getConfigsFromCache(ConfigCacheClient cache) {
        synchronized (cache) {
            return new HashMap<>(cache.values);
        }
    }

    public static void logParameterValueDoesNotExist(String key, String type) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }

    /**
     * Does nothing here; Firebase passes each value that is read to its registered listeners.
     */
    public void callListeners(String key, Map<String, String> container) {
    }
}
