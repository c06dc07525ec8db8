// Stand-in for Hawk's builder: the shared preferences the store writes to.
package com.orhanobut.hawk;

import android.content.Context;
import android.content.SharedPreferences;

public class HawkBuilder {
    public final SharedPreferences preferences;

    public HawkBuilder(Context context) {
        preferences = context.getSharedPreferences("Hawk2", Context.MODE_PRIVATE);
    }
}
