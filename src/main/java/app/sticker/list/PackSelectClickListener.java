package app.sticker.list;

import android.view.View;

import signal.stickers.models.PStickers;

public class PackSelectClickListener implements View.OnClickListener {

    public final PStickers.StickerPackDataBean bean;
    public final StickerPackAdapter adapter;

    public PackSelectClickListener(StickerPackAdapter adapter, PStickers.StickerPackDataBean dataBean) {
        this.adapter = adapter;
        this.bean = dataBean;
    }

    @Override
    public void onClick(View view) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The listener comes from casting the adapter's context. The hosting context must
        // implement StickerCallback to receive the pack passed through Gson.toJson.
        adapter.listener.onResult(gson.toJson(bean.getStickerPacks()));
    }



}
