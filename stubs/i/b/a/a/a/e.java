// Stand-in for the billing library's PurchaseInfo: d holds the parsed purchase data.
package i.b.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class e {
    public final String responseData;
    public final String signature;
    public final PurchaseData d;

    public e(String responseData, String signature) throws JSONException {
        this.responseData = responseData;
        this.signature = signature;
        this.d = new PurchaseData(new JSONObject(responseData));
    }

    /**
     * Only productId is kept; the library's PurchaseData holds more fields.
     */
    public static class PurchaseData {
        public final String d;

        public PurchaseData(JSONObject json) {
            this.d = json.optString("productId");
        }
    }
}
