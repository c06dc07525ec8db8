/*
 * Binds locally bundled sticker packs to RecyclerView rows. Each row shows the pack name, a
 * sticker count label and a tray icon read from the app's assets. Tapping the add button opens an
 * add-pack sheet through PackOpenClickListener, and tapping elsewhere on the row opens pack
 * details through PackDetailsClickListener. PackOpenClickListener casts the selection listener
 * given here to the hosting list screen, so that screen must be what is passed in.
 */
package app.sticker.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import signal.stickers.R;
import signal.stickers.models.StickerPack;

public class PackAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<StickerPack> packs;
    /**
     * Only stored here, so that click listeners can reach the hosting screen through the adapter.
     */
    public PackSelectionListener listener;

    public PackAdapter(Context context, ArrayList<StickerPack> packs, PackSelectionListener listener) {
        this.context = context;
        this.packs = packs;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        return new PackViewHolder(LayoutInflater.from
                (context).inflate(R.layout.item_packs, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // This cast holds because onCreateViewHolder always returns a PackViewHolder.
        PackViewHolder viewHolder = (PackViewHolder) holder;
        try {
            StickerPack pack = packs.get(position);


            viewHolder.title.setText(pack.name);
            // For a pack with 12 stickers the label reads "Stickers App - 12 stickers".
            viewHolder.countLabel.setText("Stickers App" + " - "+ pack.getStickers().size()+" stickers");


            Log.d("TrayFile","file-"+pack.tray_image_file);

            viewHolder.addButton.setOnClickListener(new PackOpenClickListener(this, pack));
            viewHolder.itemView.setOnClickListener(new PackDetailsClickListener(this, pack));

            // The tray path is identifier/tray file, e.g. "5/tray.png". The listeners are set
            // above, so a missing tray still leaves the row opening its own pack.
            InputStream inputStream = context.getAssets().open(packs.get(position).identifier + File.separator+packs.get(position).tray_image_file);
            Drawable drawable = Drawable.createFromStream(inputStream, null);
            // The stream can be closed right after decoding because Glide receives the decoded
            // drawable, not the stream. If opening or decoding throws, the close and the image
            // load are both skipped.
            inputStream.close();
            Glide.with(context)
                    .load(drawable)
                    .placeholder(R.drawable.sticker_error)
                    .error(R.drawable.sticker_error)
                    .into(viewHolder.trayIcon);
        } catch (Exception e) {
            // Any failure is only printed, including a missing tray asset or a list lookup that
            // throws. The row keeps whatever was set before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }


    public class PackViewHolder extends RecyclerView.ViewHolder {

        public ImageView trayIcon, addButton;
        public TextView title, countLabel;

        public PackViewHolder(View itemView) {
            super(itemView);

            trayIcon = itemView.findViewById(R.id.stickerTrayIcon);
            addButton = itemView.findViewById(R.id.addToWhatsApp);
            title = itemView.findViewById(R.id.stickerTitle);
            countLabel = itemView.findViewById(R.id.stickerIdentifierCount);


        }
    }

    /**
     * Declares no methods. PackAdapter only stores it, and PackOpenClickListener casts it to the
     * hosting list screen.
     */
    public interface PackSelectionListener {
    }
}
