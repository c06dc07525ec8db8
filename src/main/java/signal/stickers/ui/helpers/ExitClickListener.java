/*
 * Click handler that finishes the sticker-pack list activity and then ends the whole process with
 * System.exit(0), not just that one screen.
 */
package signal.stickers.ui.helpers;

import android.view.View;

import signal.stickers.ui.activities.StickerPacksList;

public class ExitClickListener implements View.OnClickListener {
    public final StickerPacksList stickerPacksList;

    public ExitClickListener(StickerPacksList stickerPacksList) {
        this.stickerPacksList = stickerPacksList;
    }

    @Override
    public void onClick(View v) {
        stickerPacksList.finish();
        System.exit(0);
    }
}
