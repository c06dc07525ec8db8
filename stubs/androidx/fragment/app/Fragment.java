// Stand-in for AndroidX Fragment under the names the app calls: L onCreateView, c0 onViewCreated,
// Y onResume, U onPause, M onDestroy, O onDetach, g() the activity, j() the context.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public boolean E;
    g.m.d.e host;

    public g.m.d.e g() {
        return host;
    }

    public Context j() {
        return host;
    }

    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void c0(View view, Bundle savedInstanceState) {
    }

    public void Y() {
        E = true;
    }

    public void U() {
        E = true;
    }

    public void M() {
        E = true;
    }

    public void O() {
        E = true;
    }
}
