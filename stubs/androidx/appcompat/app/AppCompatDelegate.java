// Stand-in for AndroidX AppCompatDelegate: sDefaultNightMode is the default night mode,
// sActivityDelegates the live delegates, applyDayNight() applies the mode to the delegate's activity.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class AppCompatDelegate {
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    public static int sDefaultNightMode = -100;
    public static final Object sActivityDelegatesLock = new Object();
    public static final Set<WeakReference<AppCompatDelegate>> sActivityDelegates = new HashSet<>();

    public final Activity activity;

    public AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only NO and YES are applied, by rewriting the resources' uiMode in place; other modes, which
     * AppCompat resolves, return false here.
     */
    public boolean applyDayNight() {
        int night;
        if (sDefaultNightMode == MODE_NIGHT_NO) {
            night = Configuration.UI_MODE_NIGHT_NO;
        } else if (sDefaultNightMode == MODE_NIGHT_YES) {
            night = Configuration.UI_MODE_NIGHT_YES;
        } else {
            return false;
        }
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
        return true;
    }
}
