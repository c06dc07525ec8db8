// Stand-in for AndroidX FragmentManager: keeps the fragments of one activity and drives their
// lifecycle with the activity's.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public final FragmentActivity host;
    public final List<Fragment> fragments = new ArrayList<>();
    public boolean resumed;

    public FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    /** Attaches the fragment, creates its view inside container (may be null) and returns it. */
    public View add(Fragment fragment, ViewGroup container) {
        fragment.host = host;
        fragments.add(fragment);
        // Unlike AndroidX, there is no transaction and no onAttach, onCreate or onStart: the view
        // is created at once.
        View view = fragment.onCreateView(host.getLayoutInflater(), container, null);
        if (view != null) {
            fragment.onViewCreated(view, (Bundle) null);
        }
        if (resumed) {
            fragment.onResume();
        }
        return view;
    }

    public void remove(Fragment fragment) {
        if (fragments.remove(fragment)) {
            if (resumed) {
                fragment.onPause();
            }
            // AndroidX also calls onStop and onDestroyView first.
            fragment.onDestroy();
            fragment.onDetach();
            fragment.host = null;
        }
    }

    public void dispatchResume() {
        resumed = true;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.onResume();
        }
    }

    public void dispatchPause() {
        resumed = false;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.onPause();
        }
    }

    public void dispatchDestroy() {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            remove(fragment);
        }
    }
}
