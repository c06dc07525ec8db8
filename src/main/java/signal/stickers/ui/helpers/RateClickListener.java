package signal.stickers.ui.helpers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import signal.stickers.ui.activities.StickerPacksList;

public class RateClickListener implements View.OnClickListener {
    public final StickerPacksList stickerPacksList;
    public final Dialog dialog;

    public RateClickListener(StickerPacksList stickerPacksList, Dialog dialog) {
        this.stickerPacksList = stickerPacksList;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Opens the app's store page, as the rate menu item does, and closes the exit dialog.
        dialog.dismiss();
        stickerPacksList.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=signal.stickers")));
    }
}
