// Stand-in for AndroidX FragmentActivity: owns the fragment manager and forwards its lifecycle to
// the fragments it hosts.
package g.m.d;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class e extends Activity {
    public final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager r() {
        return fragmentManager;
    }

    @Override
    public void onResume() {
        super.onResume();
        fragmentManager.dispatchResume();
    }

    @Override
    public void onPause() {
        fragmentManager.dispatchPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        fragmentManager.dispatchDestroy();
        super.onDestroy();
    }
}
