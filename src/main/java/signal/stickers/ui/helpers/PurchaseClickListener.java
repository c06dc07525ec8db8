/*
 * Starts a subscription purchase through Home's billing processor when the view is clicked. It
 * requests a Bundle for the fixed id SUBSCRIPTION_ID of type subs and branches on its
 * RESPONSE_CODE. Code 0 launches the returned buy intent from Home. Code 7 looks the id up in the
 * processor's two caches and passes the details found to billingProcessor.g. Other codes and
 * exceptions are reported through billingProcessor.l with a numeric code.
 */
package signal.stickers.ui.helpers;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import i.b.a.a.a.b;
import i.b.a.a.a.c;
import i.b.a.a.a.g_2;

import signal.stickers.ui.activities.Home;

public class PurchaseClickListener implements View.OnClickListener {
    public final Home home;

    public PurchaseClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        c billingProcessor = home.billingProcessor;
        // Only when the billing service is connected
        if (billingProcessor.b != null && !TextUtils.isEmpty("SUBSCRIPTION_ID") && !TextUtils.isEmpty("subs")) {
            try {
                billingProcessor.m("subs:SUBSCRIPTION_ID");
                Bundle result =
                        billingProcessor.b.B5(3, billingProcessor.c_3, "SUBSCRIPTION_ID", "subs", "subs:SUBSCRIPTION_ID");
                // A null Bundle ends the click without any report.
                if (result == null) {
                    return;
                }

                int response = result.getInt("RESPONSE_CODE");

                if (response == 0) {
                    PendingIntent pendingIntent = (PendingIntent) result.getParcelable("BUY_INTENT");
                    if (home != null && pendingIntent != null) {
                        // The PendingIntent's sender is started from Home with request code 32459,
                        // so the purchase result comes back to Home's onActivityResult under that
                        // code.
                        home.startIntentSenderForResult(pendingIntent.getIntentSender(), 32459,
                                new Intent(),
                                0,
                                0,
                                0);
                        return;
                    }
                    // Code 0 without a buy intent, or without Home, is reported as 103 and stops
                    // here.
                    billingProcessor.l(103, null);
                    return;
                }

                // Any code other than 0 and 7 is reported as 101; only 7 goes on to the cache path
                // below.
                if (response != 7) {
                    billingProcessor.l(101, null);
                    return;
                }

                b productCache = billingProcessor.e;
                productCache.j();
                // j() runs on each cache before its map is read. If neither productCache nor
                // subscriptionCache holds the id, billingProcessor.j() runs before the lookup.
                if (!productCache.b.containsKey("SUBSCRIPTION_ID")) {
                    b subscriptionCache = billingProcessor.f;
                    subscriptionCache.j();
                    if (!subscriptionCache.b.containsKey("SUBSCRIPTION_ID")) {
                        billingProcessor.j();
                    }
                }

                g_2 details = billingProcessor.h("SUBSCRIPTION_ID", billingProcessor.e);
                // Details are first taken from productCache; if g rejects them, 104 is reported
                // and nothing is delivered.
                if (!billingProcessor.g(details)) {
                    Log.i("iabv3", "Invalid or tampered merchant id!");
                    billingProcessor.l(104, null);
                    return;
                }
                // With billingProcessor.g null the details go nowhere. Otherwise null details from
                // productCache are retried against subscriptionCache before g.a receives them.
                if (billingProcessor.g == null) {
                    return;
                }
                if (details == null) {
                    details = billingProcessor.h("SUBSCRIPTION_ID", billingProcessor.f);
                }
                billingProcessor.g.a("SUBSCRIPTION_ID", details);
            } catch (Exception e) {
                Log.e("iabv3", "Error in purchase", e);
                // Any exception, including one from B5, is logged and reported as 110 with the
                // exception attached.
                billingProcessor.l(110, e);
            }
        }
    }
}
