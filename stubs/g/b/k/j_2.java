// Stand-in for AndroidX AppCompatDelegate: b_3 is the default night mode, c_3 the live delegates,
// d() applies the mode to the delegate's activity.
package g.b.k;

import android.app.Activity;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class j_2 {
    public static int b_3 = -100;
    public static final Object d = new Object();
    public static final Set<WeakReference<j_2>> c_3 = new HashSet<>();

    public final Activity activity;

    public j_2(Activity activity) {
        this.activity = activity;
    }

    public boolean d() {
        int night;
        if (b_3 == 1) {
            night = Configuration.UI_MODE_NIGHT_NO;
        } else if (b_3 == 2) {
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
