/*
 * Shows the images of one bundled sticker pack in a RecyclerView, reading each image from the
 * app's assets inside the pack folder given to the constructor. Each row holds only a preview
 * image. Failures while reading an asset are printed and leave that row's preview without a new
 * load.
 */
package app.sticker.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import signal.stickers.R;
import signal.stickers.models.Sticker;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {

    public Context context;
    public List<Sticker> stickers;
    /**
     * Asset folder of the pack, joined with each sticker's file name; for example, folder "5" and
     * file "01.webp" give the asset path "5/01.webp".
     */
    public String folder;

    public StickerAdapter(Context context, List<Sticker> stickers, String folder) {
        this.context = context;
        this.stickers = stickers;
        this.folder = folder;
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_sticker, parent, false));
    }



    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {

        try {
            Sticker sticker = stickers.get(position);
            // get input stream
            InputStream inputStream = this.context.getAssets().open(folder + File.separator + sticker.image_file);
            // load image as Drawable
            Drawable drawable = Drawable.createFromStream(inputStream, null);
            // Closing here is fine because Glide is handed the already decoded drawable, not the
            // stream.
            inputStream.close();
            // set image to ImageView
            Glide.with(context).load(drawable).placeholder(R.drawable.sticker_error)
                    .error(R.drawable.sticker_error).into(holder.preview);
        }catch (Exception e){
            // When an exception occurs the Glide call is skipped, so neither the placeholder nor
            // the error drawable is applied to this preview.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder {

        public ImageView preview;

        public StickerViewHolder(View itemView) {
            super(itemView);

            preview = itemView.findViewById(R.id.sticker_preview);

        }
    }
}
