package app.api;

import i.e.d.a0.g_2;
import i.e.d.a0.q.k_2;

public class SettingsHolder {
    public static SettingsHolder INSTANCE;
    public g_2 preferences;

    public SettingsHolder() {
        // Each new SettingsHolder takes its preferences from g_2.c() once.
        preferences = g_2.c();
        long minPollIntervalDelay = k_2.j;
    }
}
