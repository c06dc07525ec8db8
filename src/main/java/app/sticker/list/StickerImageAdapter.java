/*
 * Shows sticker images in a grid of fixed-size square cells, loading each image with Glide from
 * the sticker's uri. Cell size and padding come from the constructor and are applied once to each
 * new holder, so recycled cells keep those dimensions. The item count could be capped by the
 * columns field, but that field is set to zero, so every sticker in the list is shown.
 */
package app.sticker.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import signal.stickers.R;
import signal.stickers.models.Sticker;

public class StickerImageAdapter extends RecyclerView.Adapter<StickerImageViewHolder> {

    public final int size;
    public final int padding;
    public final int columns;
    public final LayoutInflater inflater;
    /**
     * Replaced in the constructor by the caller's list, which the adapter then uses by reference.
     */
    public List<Sticker> stickers = new ArrayList<>();

    public StickerImageAdapter(final Context context, final LayoutInflater inflater,
                               final int columns,
                               final int size, final int padding,
                               final List<Sticker> stickers, final String identifier,
                               final int packIdentifier) {
        this.size = size;
        this.padding = padding;
        // no limit on the number of items shown
        this.columns = 0;
        this.inflater = inflater;
        this.stickers = stickers;
    }

    @Override
    public StickerImageViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = inflater.inflate(R.layout.sticker_image_item, parent, false);
        final StickerImageViewHolder stickerViewHolder = new StickerImageViewHolder(view);
        final ViewGroup.LayoutParams layoutParams = stickerViewHolder.preview.getLayoutParams();
        // Width and height are both set to size in pixels, so every cell is a square.
        layoutParams.width = layoutParams.height = size;
        stickerViewHolder.preview.setLayoutParams(layoutParams);
        // The padding insets the image inside the square; with size 100 and padding 8, the drawn
        // area is 84 by 84.
        stickerViewHolder.preview.setPadding(padding, padding, padding, padding);
        return stickerViewHolder;
    }

    @Override
    public void onBindViewHolder(final StickerImageViewHolder holder, final int position) {
        // Each sticker image loads from its uri, with the error drawable on failure.
        RequestManager loader = Glide.with(holder.preview.getContext());
        // The request is assembled by hand, and the model is set and marked as set before error
        // and into are applied.
        RequestBuilder builder = new RequestBuilder(loader.glide, loader, Drawable.class, loader.context);
        builder.model = stickers.get(position).uri;
        builder.isModelSet = true;
        builder.error(R.drawable.sticker_error).into(holder.preview);
    }

    @Override
    public int getItemCount() {
        final int count = stickers.size();
        // With columns 3 and 10 stickers this would return 3; with columns 0 it returns the full
        // count of 10.
        return columns > 0 ? Math.min(count, columns) : count;
    }

}
