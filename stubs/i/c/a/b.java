// Stand-in for Glide: d(context) gives the request manager; b(context) the process-wide instance,
// whose g_4 retriever gives a request manager for an activity.
package i.c.a;

import android.app.Activity;
import android.content.Context;

public class b {
    public static b glide;
    public final Context context;
    public final Retriever g_4 = new Retriever();

    public b(Context context) {
        this.context = context;
    }

    public static synchronized b b(Context context) {
        if (glide == null) {
            glide = new b(context.getApplicationContext());
        }
        return glide;
    }

    public static i_2 d(Context context) {
        return new i_2(b(context), context);
    }

    public class Retriever {
        public i_2 d(Activity activity) {
            return new i_2(b.this, activity);
        }
    }
}
