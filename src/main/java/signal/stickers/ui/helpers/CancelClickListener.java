/*
 * Dialog button handler that cancels the dialog and then runs the importer activity's back action,
 * as if the user pressed back.
 */
package signal.stickers.ui.helpers;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public final StickerPackImporter activity;

    public CancelClickListener(StickerPackImporter activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.onBackPressed();
    }
}
