// Stand-in for Hawk's default facade: each value is stored as Gson JSON with its class (and, for a
// list, its element class), so a get gives back the same types.
package com.orhanobut.hawk;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;

public class DefaultHawkFacade implements HawkFacade {
    public final SharedPreferences preferences;
    public final Gson gson = new Gson();

    public DefaultHawkFacade(HawkBuilder builder) {
        this.preferences = builder.preferences;
    }

    /**
     * Hawk encrypts each value by default and rejects a null key; this stub checks no key and
     * stores plain Gson JSON.
     */
    @Override
    public <T> boolean put(String key, T value) {
        if (value == null) {
            return preferences.edit().remove(key).commit();
        }
        String element = "";
        if (value instanceof Collection && !((Collection<?>) value).isEmpty()) {
            element = ((Collection<?>) value).iterator().next().getClass().getName();
        }
        String stored = value.getClass().getName() + "\n" + element + "\n" + gson.toJson(value);
        return preferences.edit().putString(key, stored).commit();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        String stored = preferences.getString(key, null);
        if (stored == null) {
            return defaultValue;
        }
        try {
            String[] parts = stored.split("\n", 3);
            Class<?> type = Class.forName(parts[0]);
            Type full = parts[1].isEmpty() ? type : TypeToken.getParameterized(type, Class.forName(parts[1])).getType();
            return (T) gson.fromJson(parts[2], full);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
