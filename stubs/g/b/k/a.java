// Stand-in for AndroidX ActionBar, over the platform's action bar.
package g.b.k;

import android.app.ActionBar;

public class a {
    public final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    public void h(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void i(float elevation) {
        bar.setElevation(elevation);
    }

    public void k(CharSequence title) {
        bar.setTitle(title);
    }
}
