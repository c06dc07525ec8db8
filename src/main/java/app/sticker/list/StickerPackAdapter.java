/*
 * Lists sticker pack data beans, showing each pack's name, its publisher with a sticker count, and
 * a tray image loaded over the network. The tray URL is a base read from the "stickers.packs.url"
 * system property, with a built-in default, followed by the pack's tray file name. Tapping the
 * select button hands the pack as JSON to the hosting context through StickerCallback. Tapping the
 * row opens the pack's details screen.
 */
package app.sticker.list;

import android.annotation.SuppressLint;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import signal.stickers.api.StickerCallback;
import signal.stickers.R;
import signal.stickers.models.PStickers;

public class StickerPackAdapter extends RecyclerView.Adapter<StickerPackAdapter.StickerPackViewHolder> {

    public Context context;
    public ArrayList<PStickers.StickerPackDataBean> packs;
    /**
     * Set by casting the context in the constructor, so construction throws ClassCastException
     * unless the context implements StickerCallback.
     */
    public StickerCallback listener;


    public StickerPackAdapter(Context context, ArrayList<PStickers.StickerPackDataBean> packs) {
        this.context = context;
        this.packs = packs;
        this.listener = (StickerCallback) context;
    }

    @Override
    public StickerPackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerPackViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_list_stickers_category, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(StickerPackViewHolder holder, int position) {
        final PStickers.StickerPackDataBean bean = packs.get(position);
        holder.title.setText(bean.getStickerPacks().getName());
        // For publisher P with 8 stickers the label reads "P . 8 Stickers".
        holder.publisher.setText(bean.getStickerPacks().getPublisher() + " . " + bean.getStickerPacks().getStickers().size() + " Stickers");
        Log.d("PackDetails", bean.getStickerPacks().getTrayImageUri());
        // Spaces in the file name become %20 so the name can sit in a URL path; for example, "my
        // tray.png" is appended as "my%20tray.png". No other characters are escaped.
        String trayImageUrl=System.getProperty("stickers.packs.url", "https://packs.example/admin/uploadpack/")+bean.getStickerPacks().getTrayImageFile().replace(" ","%20");
        Log.d("PackDetails", "onBindViewHolder: "+trayImageUrl);

        // request for the tray image built from the URL
        RequestManager loader = Glide.with(context);
        // The request is built by hand. The model must be set before the placeholders and target
        // below are applied.
        RequestBuilder builder = new RequestBuilder(loader.glide, loader, Drawable.class, loader.context);
        builder.model = trayImageUrl;
        builder.isModelSet = true;
        builder
                .placeholder(R.drawable.sticker_error)
                .error(R.drawable.sticker_error)
                .into(holder.trayIcon);

        // Both listeners are created again on each bind, so a recycled row acts on its current
        // bean and position.
        holder.selectButton.setOnClickListener(new PackSelectClickListener(this, bean));
        holder.itemView.setOnClickListener(new PackDetailsIntentClickListener(this, bean, position));
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }

    public class StickerPackViewHolder extends RecyclerView.ViewHolder {

        public TextView title, publisher;
        public ImageView trayIcon, selectButton;

        public StickerPackViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.stickerTitle);
            publisher = itemView.findViewById(R.id.stickerIdentifierCount);
            trayIcon = itemView.findViewById(R.id.stickerTrayIcon);
            selectButton = itemView.findViewById(R.id.addToWhatsApp);


        }
    }
}
