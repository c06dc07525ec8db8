// Stand-in for Material's BottomSheetDialogFragment (with the DialogFragment level): show puts the
// view from onCreateView(..) in a dialog at the bottom of the screen, dismiss closes it.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class BottomSheetDialogFragment extends Fragment {
    public boolean mDismissed = true;
    public boolean mShownByMe;
    public Dialog dialog;
    public FragmentManager manager;

    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        mShownByMe = true;
        this.manager = manager;
        View content = manager.add(this, null);
        dialog = new Dialog(manager.host);
        dialog.setContentView(content);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setOnDismissListener(shown -> {
            if (this.manager != null) {
                dismiss();
            }
        });
        dialog.show();
    }

    public void dismiss() {
        FragmentManager shownIn = manager;
        manager = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        mShownByMe = false;
        if (shownIn != null) {
            shownIn.remove(this);
        }
    }
}
