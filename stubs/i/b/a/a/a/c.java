// Stand-in for the billing library's BillingProcessor. There is no store here: b (the billing
// service) stays null unless a test's own call sets it, so nothing is ever bought.
package i.b.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class c {
    public final Context context;
    public i.a.b.a.a b;
    public final String c_3;
    public final String d;
    public final String merchantId;
    public final b e;
    public final b f;
    public c_2 g;

    public c(Context context, String licenseKey, String merchantId, c_2 handler) {
        this.context = context;
        this.d = licenseKey;
        this.merchantId = merchantId;
        this.g = handler;
        this.c_3 = context.getPackageName();
        this.e = new b(context, c_3 + "_products");
        this.f = new b(context, c_3 + "_subscriptions");
    }

    public static boolean i(Context context) {
        return false;
    }

    public SharedPreferences prefs() {
        return context.getSharedPreferences(b(), Context.MODE_PRIVATE);
    }

    public String b() {
        return c_3 + "_preferences";
    }

    /**
     * Only reloads both caches from preferences; the library asks the billing service for owned
     * purchases.
     */
    public boolean j() {
        if (b == null) {
            return false;
        }
        e.j();
        f.j();
        return true;
    }

    public void l(int errorCode, Throwable error) {
        Log.e("iabv3", "Billing error " + errorCode, error);
        if (g != null) {
            g.onBillingError(errorCode, error);
        }
    }

    public void m(String payload) {
        prefs().edit().putString(b() + ".purchase.last.v2_6", payload).apply();
    }

    public String c(String key, String def) {
        return prefs().getString(key, def);
    }

    public g_2 h(String productId, b cache) {
        String purchase = cache.b.get(productId);
        return purchase == null ? null : new g_2(productId, purchase);
    }

    public boolean g(g_2 details) {
        return merchantId == null || details != null && details.data.contains(merchantId);
    }

    public interface c_2 {
        void a(String productId, g_2 details);

        default void onBillingError(int errorCode, Throwable error) {
        }
    }
}
