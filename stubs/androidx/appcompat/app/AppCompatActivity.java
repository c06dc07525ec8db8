// Stand-in for AndroidX AppCompatActivity: the support action bar, and every activity gets a
// compat delegate that applies the default night mode.
package androidx.appcompat.app;

import android.os.Bundle;

import java.lang.ref.WeakReference;

public class AppCompatActivity extends androidx.fragment.app.FragmentActivity {
    public AppCompatDelegate delegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        delegate = new AppCompatDelegate(this);
        synchronized (AppCompatDelegate.sActivityDelegatesLock) {
            AppCompatDelegate.sActivityDelegates.add(new WeakReference<>(delegate));
        }
        delegate.applyDayNight();
        super.onCreate(savedInstanceState);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // Wraps the platform action bar; AppCompat supplies its own.
        return bar == null ? null : new ActionBar(bar);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Unlike AppCompatActivity, forwards permission results to Dexter.
        com.karumi.dexter.Dexter.onPermissionsResult(this, requestCode, grantResults);
    }
}
