/*
 * Opens the details screen for one remote sticker pack. The pack is serialized with Gson to JSON
 * and sent under both "data" and "sticker_pack", and the row position is sent under "pos".
 */
package app.sticker.list;

import android.content.Intent;
import android.view.View;

import signal.stickers.models.PStickers;
import signal.stickers.ui.activities.StickerPackDetails;

public class PackDetailsIntentClickListener implements View.OnClickListener {

    public final int position;
    public final StickerPackAdapter adapter;
    public final PStickers.StickerPackDataBean bean;

    public PackDetailsIntentClickListener(StickerPackAdapter adapter, PStickers.StickerPackDataBean pack, int position) {
        this.adapter = adapter;
        this.bean = pack;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A fresh Gson instance is created on each click, and both extras carry identical JSON
        // built from the same getStickerPacks() value.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        adapter.context.startActivity(new Intent(adapter.context,
                StickerPackDetails.class).
                putExtra("data", gson.toJson(bean.getStickerPacks())).putExtra("sticker_pack", gson.toJson(bean.getStickerPacks())).putExtra("pos",position));
    }


}
