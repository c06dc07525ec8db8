// Stand-in for Facebook's Stetho debug bridge: nothing to connect to here, so it does nothing.
package com.facebook.stetho;

import android.content.Context;

public class Stetho {
    public static void initializeWithDefaults(Context context) {
    }
}
