// Stand-in for the billing library's cache of owned purchases, kept in shared preferences.
package i.b.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class b {
    public final SharedPreferences preferences;
    public final Map<String, String> b = new HashMap<>();

    public b(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        j();
    }

    public void j() {
        b.clear();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            b.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /**
     * Drops the signature; the library's cache stores it with the purchase.
     */
    public void i(String productId, String purchaseData, String signature) {
        preferences.edit().putString(productId, purchaseData).apply();
        b.put(productId, purchaseData);
    }
}
