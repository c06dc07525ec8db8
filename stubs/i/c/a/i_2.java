// Stand-in for Glide's RequestManager: j(drawable) starts a request for a drawable model.
package i.c.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class i_2 {
    public final b b;
    public final Context c;

    public i_2(b glide, Context context) {
        this.b = glide;
        this.c = context;
    }

    public h_2 j(Drawable drawable) {
        h_2 request = new h_2(b, this, Drawable.class, c);
        request.G = drawable;
        request.J = true;
        return request;
    }
}
