/*
 * Shows the add-pack bottom sheet for one bundled pack, using the adapter's selection listener as
 * the hosting activity.
 */
package app.sticker.list;

import android.view.View;

import app.ui.stickers.AddStickerPackSheet;
import signal.stickers.R;
import signal.stickers.models.StickerPack;
import signal.stickers.ui.activities.StickerPacksList;

public class PackOpenClickListener implements View.OnClickListener {

    public final StickerPack pack;
    public final PackAdapter adapter;

    public PackOpenClickListener(PackAdapter adapter, StickerPack pack) {
        this.adapter = adapter;
        this.pack = pack;
    }

    @Override
    public void onClick(View view) {
        // This cast throws ClassCastException unless the adapter was built with a StickerPacksList
        // as its listener. The sheet is shown on that activity's fragment manager and tagged with
        // the app name string.
        StickerPacksList list = (StickerPacksList) adapter.listener;
        AddStickerPackSheet.getInstance(list, pack).show(list.getSupportFragmentManager(), list.getResources().getString(R.string.app_name));
    }

}
