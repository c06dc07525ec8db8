// Stand-in for Play Core's update module: holds the context the update manager is built for.
package i.e.b.d.a.a;

import android.content.Context;

public class h_2 {
    public final Context context;

    public h_2(Context context) {
        this.context = context;
    }
}
