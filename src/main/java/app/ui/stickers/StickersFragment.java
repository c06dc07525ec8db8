/*
 * Shows a paged list of sticker packs, requesting them from the stickers API by offset in steps of
 * ten. onCreateView loads offset 0 and sets a StickerPackAdapter over stickerPacks. A scroll
 * listener loads the next page when the last item comes into view, and pull-to-refresh clears the
 * list and starts again at offset 0. Each response appends packs and sets hasMore, which gates
 * further paging, then notifies the adapter. Callbacks return early once the fragment has no
 * activity.
 */
package app.ui.stickers;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.api.ApiClient;
import app.sticker.list.StickerPackAdapter;

import i.e.d.x.h_2;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import signal.stickers.R;
import signal.stickers.models.PStickers;

public class StickersFragment extends Fragment {
    public View rootView;
    public RecyclerView stickersList;
    public SwipeRefreshLayout swipeRefresh;
    public StickerPackAdapter stickerAdapter;
    public ShimmerFrameLayout shimmerView;
    public ProgressBar loadingBar;
    public LinearLayoutManager layoutManager;

    /**
     * Accumulates every page in order; cleared only by pull-to-refresh.
     */
    public ArrayList<PStickers.StickerPackDataBean> stickerPacks = new ArrayList<>();
    /**
     * Scrolling requests a new page only while this is true. It is set false when a scroll load
     * starts, and back to true only by a non-empty page or a refresh.
     */
    public boolean hasMore = true;
    /**
     * Page index; the requested offset is pageNumber * 10, so page 2 asks for offset 20.
     */
    public int pageNumber = 0;

    public StickersFragment() {
        // Required empty public constructor
    }


    /*
        This following method is used to get stickerpacks
     */
    public void loadStickerPacks(int offset) {
        // Stops the refresh spinner at once; the shimmer and loading bar show progress instead.
        swipeRefresh.setRefreshing(false);
        JsonObject obj = null;
        try {
            // The request body is a JSON object with one member, offset, for example {"offset":
            // 10} for the second page.
            obj = new JsonObject();
            Integer boxedOffset = offset;
            JsonElement valObject;
            if (boxedOffset == null) {
                valObject = JsonNull.INSTANCE;
            } else {
                valObject = new JsonPrimitive(boxedOffset);
            }
            obj.add("offset", valObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiClient.getService().getStickerPacks(obj).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // on response
                if (getActivity() == null) return;
                // The reply is parsed and hasMore updated only when h_2.E returns true for the
                // context. Otherwise just a toast appears, chosen by whether any packs are already
                // held.
                if (h_2.E(getContext())) {
                    if (response.isSuccessful() && response.code() == 200) {

                        PStickers page = new Gson().fromJson(response.body().get("response"), PStickers.class);
                        if (page.getStatus().equalsIgnoreCase("success")) {
                            Log.d("pageNum", offset + "-" + pageNumber + "-" + page.getDataBean().size());
                            // An empty page ends paging until the next refresh; a non-empty one is
                            // appended and allows the next scroll load.
                            if (page.getDataBean().size() != 0) {
                                stickerPacks.addAll(page.getDataBean());
                                hasMore = true;
                            } else {
                                hasMore = false;
                            }
                        } else {
                            // A non-success status or an HTTP error also ends paging, so scrolling
                            // does not retry the failed page.
                            hasMore = false;
                            Toast.makeText(getActivity(), page.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        hasMore = false;
                        Toast.makeText(getActivity(), response.message(), Toast.LENGTH_SHORT).show();
                    }
                    loadingBar.setVisibility(View.GONE);
                    // Tells the adapter's observers that the whole data set changed, redrawing the
                    // list after packs were added.
                    stickerAdapter.mObservable.notifyChanged();
                }
                else {
                    if (stickerPacks.size() != 0) {
                        Toast.makeText(getContext(), "No internet connection but data available", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), "No internet connection and data unavailable", Toast.LENGTH_SHORT).show();
                    }
                }

                // Runs in both branches, hiding the shimmer and showing the list whatever the
                // outcome.
                shimmerView.stopShimmer();
                shimmerView.setVisibility(View.GONE);
                stickersList.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (getActivity() == null) return;
                if (h_2.E(getContext())) {
                    // The failed page is not retried by scrolling; pull-to-refresh is the way to
                    // load again.
                    hasMore = false;
                    Log.d("response", String.valueOf(t.getMessage()));
                    Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
                } else {
                    if (stickerPacks.size() != 0) {
                        Toast.makeText(getContext(), "No internet connection but data available", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), "No internet connection and data unavailable", Toast.LENGTH_SHORT).show();
                    }
                }
                // As after a response, the list is shown again and the loading bar hidden.
                shimmerView.stopShimmer();
                shimmerView.setVisibility(View.GONE);
                loadingBar.setVisibility(View.GONE);
                stickersList.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_stickers, container, false);
        stickersList = rootView.findViewById(R.id.stickersList);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        shimmerView = rootView.findViewById(R.id.shimmer_view_container);
        loadingBar = rootView.findViewById(R.id.loadingStickerPacks);
        layoutManager = new LinearLayoutManager(getActivity());
        stickersList.setLayoutManager(layoutManager);
        stickersList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        //shimmer effect
        shimmerView.startShimmer();
        shimmerView.setVisibility(View.VISIBLE);
        //swipe refresh reloads the list from the first page
        swipeRefresh.setColorSchemeColors(Color.BLUE, Color.MAGENTA, Color.BLUE);
        // Resets the paging state before loading, so the list restarts from offset 0 and the old
        // packs are dropped.
        swipeRefresh.setOnRefreshListener(() -> {
            hasMore = true;
            pageNumber = 0;
            stickerPacks.clear();
            loadingBar.setVisibility(View.GONE);
            swipeRefresh.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
            shimmerView.setVisibility(View.VISIBLE);
            stickersList.setVisibility(View.GONE);
            loadStickerPacks(pageNumber);
        });
        stickersList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger a page load.
                if (dy > 0) //check for scroll down
                {

                    if (hasMore) {
                        int totalItemCount = layoutManager.getItemCount();
                        int visibleItemCount = layoutManager.getChildCount();
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                        // True when the last item is visible: with 20 items, 6 on screen and the
                        // first visible at 14, 6 + 14 = 20 and 20 <= 20 triggers a load.
                        if (totalItemCount <= (visibleItemCount + firstVisibleItem)) {
                            loadingBar.setVisibility(View.VISIBLE);
                            // Cleared before the delay, so later scroll events are ignored until
                            // a non-empty page sets it again.
                            hasMore = false;

                            //short delay before loading the next page
                            new Handler().postDelayed(new Runnable() {
                                // Runs 200 ms later on the thread that created the Handler.
                                // pageNumber is increased first, so the first scroll load asks for
                                // offset 10.
                                @Override
                                public void run() {
                                    pageNumber++;
                                    loadStickerPacks(pageNumber * 10);
                                }
                            }, 200);

                        }
                    }
                }
            }
        });
        // The request is asynchronous and its callback runs on the main thread after onCreateView
        // returns, so stickerAdapter is set by the time the callback uses it.
        loadStickerPacks(pageNumber);
        stickerAdapter = new StickerPackAdapter(getActivity(), stickerPacks);
        stickersList.setAdapter(stickerAdapter);

        return rootView;
    }

    @Override
    public void onDestroy() {
        mCalled = true;
    }
    @Override
    public void onResume() {
        mCalled = true;
        // Restarts the shimmer on each resume, even when the shimmer view is hidden.
        shimmerView.startShimmer();
    }
    @Override
    public void onPause() {
        shimmerView.stopShimmer();
        mCalled = true;
    }

}
