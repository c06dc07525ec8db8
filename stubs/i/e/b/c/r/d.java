// Stand-in for Material's BottomSheetDialogFragment (with the DialogFragment level): x0 shows the
// view from L(..) in a dialog at the bottom of the screen, z0 dismisses it.
package i.e.b.c.r;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class d extends Fragment {
    public boolean h0 = true;
    public boolean i0;
    public Dialog dialog;
    public FragmentManager manager;

    public void x0(FragmentManager manager, String tag) {
        h0 = false;
        i0 = true;
        this.manager = manager;
        View content = manager.add(this, null);
        dialog = new Dialog(manager.host);
        dialog.setContentView(content);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setOnDismissListener(shown -> {
            if (this.manager != null) {
                z0();
            }
        });
        dialog.show();
    }

    public void z0() {
        FragmentManager shownIn = manager;
        manager = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        i0 = false;
        if (shownIn != null) {
            shownIn.remove(this);
        }
    }
}
