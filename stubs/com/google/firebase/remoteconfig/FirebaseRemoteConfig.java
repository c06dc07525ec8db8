// Stand-in for Firebase Remote Config: setDefaultsWithStringsMapAsync(..) sets the defaults, the
// fetchHandler fetches, activate() activates what was fetched, getHandler reads values. There is no Firebase backend here: the fetch reads
// key/values from the JSON object file named by the system property remote.config.file.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;

import java.util.Map;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public class FirebaseRemoteConfig {
    public static FirebaseRemoteConfig instance;

    public final Context context;
    public final ConfigCacheClient fetched = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler = new ConfigFetchHandler(fetched);
    public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler();

    public FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(ActivityThread.currentApplication());
        }
        return instance;
    }

    public Task<Void> setDefaultsWithStringsMapAsync(Map<String, String> defaults) {
        getHandler.defaultConfigsCache.put(defaults);
        return Task.forResult(null);
    }

    public boolean activate() {
        if (fetched.values.isEmpty() && getHandler.activatedConfigsCache.values.isEmpty()) {
            return false;
        }
        getHandler.activatedConfigsCache.put(fetched.values);
        return true;
    }
}
