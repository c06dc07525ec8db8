// Stand-in for Hawk's builder: the shared preferences the store writes to.
package i.g.a;

import android.content.Context;
import android.content.SharedPreferences;

public class i_2 {
    public final SharedPreferences preferences;

    public i_2(Context context) {
        preferences = context.getSharedPreferences("Hawk2", Context.MODE_PRIVATE);
    }
}
