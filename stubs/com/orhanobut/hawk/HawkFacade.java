// Stand-in for Hawk's facade: get(key, default) gets, put(key, value) puts.
package com.orhanobut.hawk;

public interface HawkFacade {
    <T> T get(String key, T defaultValue);

    <T> boolean put(String key, T value);
}
