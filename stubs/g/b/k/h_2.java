// Stand-in for AndroidX AppCompatActivity: w() is the action bar, and every activity gets a
// compat delegate that applies the default night mode.
package g.b.k;

import android.os.Bundle;

import java.lang.ref.WeakReference;

public class h_2 extends androidx.fragment.app.FragmentActivity {
    public j_2 delegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        delegate = new j_2(this);
        synchronized (j_2.d) {
            j_2.c_3.add(new WeakReference<>(delegate));
        }
        delegate.d();
        super.onCreate(savedInstanceState);
    }

    public a w() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new a(bar);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        com.karumi.dexter.Dexter.onPermissionsResult(this, requestCode, grantResults);
    }
}
