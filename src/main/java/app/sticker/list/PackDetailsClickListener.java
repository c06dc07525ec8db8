package app.sticker.list;

import android.content.Intent;
import android.view.View;

import signal.stickers.StickerPackDetails;
import signal.stickers.models.StickerPack;

public class PackDetailsClickListener implements View.OnClickListener {

    public final PackAdapter adapter;
    public final StickerPack pack;

    public PackDetailsClickListener(PackAdapter adapter, StickerPack pack) {
        this.adapter = adapter;
        this.pack = pack;
    }
    @Override
    public void onClick(View v) {
        // The pack goes through Gson.toJson before being stored under "packData". The details screen
        // finds it only under that key.
        adapter.context.startActivity(new Intent(adapter.context,
                StickerPackDetails.class).
                putExtra("packData", new com.google.gson.Gson().
                        toJson(pack)));
    }


}
