// Stand-in for AndroidX FragmentActivity: owns the fragment manager and forwards its lifecycle to
// the fragments it hosts.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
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
