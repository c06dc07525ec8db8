// Stand-in for the Play billing service interface. No billing service is ever bound here.
package i.a.b.a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface a extends IInterface {
    Bundle B5(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    abstract class a_2 {
        public static a g0(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
            return local instanceof a ? (a) local : null;
        }
    }
}
