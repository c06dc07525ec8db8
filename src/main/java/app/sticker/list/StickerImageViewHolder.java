/*
 * Holds the single preview image view of a sticker grid cell, looked up once when the holder is
 * created.
 */
package app.sticker.list;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import signal.stickers.R;

public class StickerImageViewHolder extends RecyclerView.ViewHolder {

    public final ImageView preview;

    public StickerImageViewHolder(View itemView) {
        super(itemView);

        preview = itemView.findViewById(R.id.sticker_preview);

    }
}
