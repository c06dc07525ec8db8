/*
 * Shows one sticker pack passed as a JSON string in the "data" extra: header text, tray image, a
 * grid of stickers and an add button. onCreate parses name, publisher, sticker count and tray URI,
 * then loads the tray image with Glide and fills the grid through StickerImageAdapter. The add
 * button hands the raw JSON back to the inherited loadStickerPack. A layout listener resizes the
 * grid to the list's width, and a scroll listener shows the divider once the list leaves its top.
 * A shimmer placeholder runs until the adapter is set and pauses with the activity.
 */
package signal.stickers.ui.activities;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.orhanobut.hawk.DefaultHawkFacade;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;

import g.a0.z;

import i.e.d.x.h_2;

import org.json.JSONObject;

import signal.stickers.ui.helpers.StickerPackImporter;
import app.sticker.list.StickerImageAdapter;

import signal.stickers.R;

public class StickerPackDetails extends StickerPackImporter {

    public RecyclerView stickerList;
    public GridLayoutManager gridLayoutManager;
    public StickerImageAdapter stickerAdapter;
    public int spanCount;
    public View divider;
    public TextView packNameText;
    public TextView authorText;
    public TextView packSizeText;
    public View addButton;
    public String publisher;
    public ImageView trayImageView;
    public String packName;
    public int stickerCount;
    public String packData;
    public JSONObject packJson;
    public ShimmerFrameLayout shimmerView;
    public View alreadyAddedText;

    /**
     * Both callbacks share one check, so the divider follows the scroll offset during drags,
     * flings and settles alike.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener () {
        @Override
        public void onScrollStateChanged (RecyclerView recyclerView, int newState) {
            updateDividerVisibility (recyclerView);
        }

        @Override
        public void onScrolled (RecyclerView recyclerView, int dx, int dy) {
            updateDividerVisibility (recyclerView);
        }

        public final void updateDividerVisibility (RecyclerView recyclerView) {
            final int offset = recyclerView.computeVerticalScrollOffset ();
            // Offset 0 means the list sits at its top, for example right after load, so the
            // divider hides. Any downward scroll gives a positive offset and shows it.
            final boolean shouldShow = offset > 0;
            if (divider != null) {
                // INVISIBLE rather than GONE keeps the divider's space, so the layout does not
                // jump while scrolling.
                divider.setVisibility (shouldShow ? View.VISIBLE : View.INVISIBLE);
            }
        }
    };
    /**
     * Runs on every layout pass, so the column count follows width changes such as rotation.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener () {
        @Override
        public void onGlobalLayout () {
            // as many columns as fit into the list's width
            final int newSpanCount = stickerList.getWidth () / stickerList.getContext ().getResources ()
                    .getDimensionPixelSize (R.dimen.sticker_pack_details_image_size);
            // Integer division rounds down, for example a width of 1080 px with a 250 px image
            // size gives 4 columns. Rebinding happens only when that number changes, which avoids
            // work on each pass.
            if (spanCount != newSpanCount) {
                gridLayoutManager.setSpanCount (newSpanCount);
                spanCount = newSpanCount;
                if (stickerAdapter != null) {
                    // Notifies every observer that the data set changed, so cells are laid out
                    // again for the new column count.
                    stickerAdapter.mObservable.notifyChanged ();
                }
            }
        }
    };

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_sticker_pack_details);

        currentIndex = -1;
        h_2.m ("Context", this);

        // Rebuilt around this activity's HawkBuilder on every create, so it never points at an earlier
        // instance.
        Hawk.hawkFacade = null;
        HawkBuilder storageHelper = new HawkBuilder (this);
        // Hawk's static facade is shared app-wide, so replacing it here affects every later Hawk
        // call.
        Hawk.hawkFacade = new DefaultHawkFacade (storageHelper);

        if (getSupportActionBar () != null) {
            getSupportActionBar ().setDisplayHomeAsUpEnabled (true);
            getSupportActionBar ().setTitle (getResources ().getString (R.string.title_activity_sticker_pack_details_multiple_pack));
        }

        alreadyAddedText = findViewById (R.id.already_added_text);
        shimmerView = findViewById (R.id.shimmer_view_container);
        addButton = findViewById (R.id.add_to_whatsapp_button);
        // Starts with one column; spanCount is still 0, so the first layout pass sets the real
        // count.
        gridLayoutManager = new GridLayoutManager (this, 1);
        stickerList = findViewById (R.id.sticker_list);
        stickerList.setLayoutManager (gridLayoutManager);
        // Listeners are registered before any data is set, so the first layout after the adapter
        // arrives already sizes the grid.
        stickerList.getViewTreeObserver ().addOnGlobalLayoutListener (layoutListener);
        stickerList.addOnScrollListener (scrollListener);
        divider = findViewById (R.id.divider);

        packNameText = findViewById (R.id.pack_name);
        authorText = findViewById (R.id.author);
        packSizeText = findViewById (R.id.pack_size);
        trayImageView = findViewById (R.id.tray_image);


        // The shimmer stays visible until the adapter is created below. If parsing throws first,
        // it keeps running.
        shimmerView.startShimmer ();
        shimmerView.setVisibility (View.VISIBLE);
        packData = getIntent ().getStringExtra ("data");
        try {
            // Malformed JSON or a missing "name", "publisher", "stickers" or "trayImageUri" key
            // throws, and the catch below only logs it.
            packJson = new JSONObject (packData);
            packName = packJson.getString ("name");
            publisher = packJson.getString ("publisher");
            stickerCount = packJson.getJSONArray ("stickers").length ();

            packNameText.setText (packName);
            authorText.setText (publisher);
            // A pack with 12 entries in "stickers" shows "12 Stickers".
            packSizeText.setText (stickerCount + " " + "Stickers");


            z.e (this, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // load the tray image, showing the error drawable while loading and on failure
            RequestManager requestManager = Glide.get (this).requestManagerRetriever.get (this);
            // Spaces are escaped so the URI still parses, for example "tray icon.png" becomes
            // "tray%20icon.png".
            String trayImageUri = packJson.getString ("trayImageUri").replace (" ", "%20");
            // Setting model and isModelSet by hand mirrors what RequestManager.load(String) builds
            // for a Drawable request.
            RequestBuilder requestBuilder = new RequestBuilder (requestManager.glide, requestManager, Drawable.class, requestManager.context);
            requestBuilder.model = trayImageUri;
            requestBuilder.isModelSet = true;
            // The same error drawable serves as placeholder and failure image, so the tray slot
            // never shows empty.
            requestBuilder.placeholder (R.drawable.sticker_error).error (R.drawable.sticker_error).into (trayImageView);

            // The adapter is created only once per instance, and the shimmer stops only on that
            // first creation.
            if (stickerAdapter == null) {
                stickerAdapter = new StickerImageAdapter (this, getLayoutInflater (), R.drawable.sticker_error, getResources ().getDimensionPixelSize (R.dimen.sticker_pack_details_image_size), getResources ().getDimensionPixelSize (R.dimen.sticker_pack_details_image_padding), parseStickers (packJson), packName, stickerCount);
                stickerList.setAdapter (stickerAdapter);
                shimmerView.stopShimmer ();
                shimmerView.setVisibility (View.GONE);
            }


            // The raw JSON string is passed, not the parsed object, so loadStickerPack parses it
            // again.
            addButton.setOnClickListener (view -> loadStickerPack (packData));


        } catch (Exception e) {
            e.printStackTrace ();
        }
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {

        if (item.getItemId () == android.R.id.home) {
            onBackPressed ();
        }
        // Returning true for every item consumes it, so no menu item reaches the default handling.
        return true;
    }


    @Override
    public void onPause () {

        // The shimmer animation is paused while the activity is not in the foreground and
        // restarted in onResume.
        shimmerView.stopShimmer ();
        super.onPause ();
    }

    @Override
    public void onResume () {

        shimmerView.startShimmer ();

        super.onResume ();
    }
}
