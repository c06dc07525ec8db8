/*
 * Dialog button handler that closes the dialog and opens the system app-details settings screen
 * for the importer activity, where the user can grant the permission again.
 */
package signal.stickers.ui.helpers;

import android.content.DialogInterface;

public class SettingsClickListener implements DialogInterface.OnClickListener {
    public final StickerPackImporter activity;

    public SettingsClickListener(StickerPackImporter activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        dialog.dismiss();
        StickerPackImporter.openAppSettings(activity);
    }
}
