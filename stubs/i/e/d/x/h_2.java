// Stand-in for two small library helpers: E tells whether the device is connected, m checks for
// null.
package i.e.d.x;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class h_2 {
    public static boolean E(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void m(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message + " should not be null");
        }
    }
}
