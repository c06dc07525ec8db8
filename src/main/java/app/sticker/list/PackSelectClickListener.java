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
        i.e.e.j_2 gson = new i.e.e.j_2();
        // The listener comes from casting the adapter's context. The hosting context must
        // implement StickerCallback to receive the pack passed through j_2.h.
        adapter.listener.onResult(gson.h(bean.getStickerPacks()));
    }



}
