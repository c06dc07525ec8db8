// Stand-in for the billing library's TransactionDetails.
package i.b.a.a.a;

public class g_2 {
    public final String productId;
    public final String data;

    public g_2(String productId, String data) {
        this.productId = productId;
        this.data = data;
    }
}
