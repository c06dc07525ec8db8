package app.api;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class SettingsHolder {
    public static SettingsHolder INSTANCE;
    public FirebaseRemoteConfig remoteConfig;

    public SettingsHolder() {
        // Each new SettingsHolder takes its remote config from FirebaseRemoteConfig.getInstance() once.
        remoteConfig = FirebaseRemoteConfig.getInstance();
    }
}
