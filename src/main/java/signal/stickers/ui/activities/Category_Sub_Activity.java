/*
 * Shows the sticker packs of one category as a vertical list. onCreate sets up the views and calls
 * loadStickers. loadStickers posts the category id with offset "0", and on a "success" status it
 * replaces the shimmer placeholder with a StickerPackAdapter list. Pull to refresh puts the screen
 * back into its loading state and reloads. A picked pack comes back through onResult, which hands
 * its URL to the inherited loadStickerPack.
 */
package signal.stickers.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.api.ApiClient;
import signal.stickers.api.StickerCallback;
import app.sticker.list.StickerPackAdapter;
import signal.stickers.ui.helpers.StickerPackImporter;

import signal.stickers.R;
import signal.stickers.models.PStickers;

public class Category_Sub_Activity extends StickerPackImporter implements StickerCallback {
    public LinearLayoutManager layoutManager;
    public ShimmerFrameLayout shimmerLayout;
    public StickerPackAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Read once from the "cat_id" extra in onCreate and sent as "catID" on every load, including
     * refreshes.
     */
    public String catId ;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Replaced on every load, first by an empty list and then, on success, by the server's list.
     */
    public ArrayList<PStickers.StickerPackDataBean> categoryPacks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_stickers);
        // The up arrow's click reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        swipeRefresh = findViewById(R.id.swipeRefreshLayout);

        // Null when the extra is absent. loadStickers then sends JsonNull for "catID" instead of a
        // string value.
        catId= getIntent().getStringExtra("cat_id");
        recyclerView = findViewById(R.id.stickersList);
        shimmerLayout=findViewById(R.id.shimmer_view_container);
        layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Vertical divider between the list items
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The shimmer keeps running until a successful response hides it. On a failure status or a
        // network error it stays on screen next to the toast.
        shimmerLayout.startShimmer();
        shimmerLayout.setVisibility(View.VISIBLE);

        swipeRefresh.setColorSchemeColors(Color.BLUE, Color.MAGENTA, Color.BLUE);
        swipeRefresh.setOnRefreshListener(() -> {
            Log.d("swipping", "onViewCreated: swiped");

                // Refresh puts the screen back into the loading state before reloading: list
                // hidden, shimmer shown and started.
                swipeRefresh.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmer();
                shimmerLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                loadStickers();
        });
                loadStickers();
    }
    public final void loadStickers() {

        categoryPacks = new ArrayList<>();

        categoryPacks.clear();
        // The pull-to-refresh spinner is cleared as soon as the request is built, so the shimmer
        // is the only progress shown while waiting.
        swipeRefresh.setRefreshing(false);

        JsonObject dataJson = null;
        try {
            dataJson = new JsonObject();

            // The offset is always "0", so each load requests only the first page.
            JsonPrimitive offset = new JsonPrimitive("0");

            dataJson.add("offset", offset);

            JsonElement object= catId==null ? JsonNull.INSTANCE :new JsonPrimitive(catId);

            dataJson.add("catID", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Retrofit runs these callbacks on the Android main thread, so the views can be changed
        // directly inside them.
        ApiClient.getService().getCategoryStickers(dataJson).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d("Category_Sub_Activity", "onResponse: "+response.body());
                if (response.isSuccessful() && response.code() == 200) {


                    // Only the body's "response" member is parsed into PStickers. A status of
                    // "success" in any letter case shows the list; any other status toasts the
                    // server's message.
                    PStickers page = new Gson().fromJson(response.body().get("response"), PStickers.class);

                    if (page.getStatus().equalsIgnoreCase("success")) {

                        categoryPacks = page.getDataBean();


                        // Each successful load builds a new adapter instead of updating the
                        // previous one.
                        adapter = new StickerPackAdapter(Category_Sub_Activity.this, categoryPacks);
                        recyclerView.setAdapter(adapter);
                        Category_Sub_Activity.this.shimmerLayout.stopShimmer();
                        Category_Sub_Activity.this.shimmerLayout.setVisibility(View.GONE);

                        recyclerView.setVisibility(View.VISIBLE);

                    } else {
                        Toast.makeText(Category_Sub_Activity.this, page.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }else {

                    Toast.makeText(Category_Sub_Activity.this, response.message(), Toast.LENGTH_SHORT).show();


                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                Log.d("response",String.valueOf(t.getMessage()));
                Toast.makeText(Category_Sub_Activity.this, "error", Toast.LENGTH_SHORT).show();

            }
        });


    }


    @Override
    public void onResult(String signalUrl) {
        // Hands the chosen pack URL to loadStickerPack from StickerPackImporter.
        loadStickerPack(signalUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()== android.R.id.home) {
            onBackPressed();
        }
        // Every menu item is reported as handled, including ones other than home.
        return true;
    }

    /**
     * Paired with the startShimmer() call in onResume.
     */
    @Override
    public void onPause() {

        shimmerLayout.stopShimmer();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        shimmerLayout.startShimmer();
    }
}
