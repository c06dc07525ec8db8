/*
 * Shows a list of sticker categories fetched from the stickers API. onCreateView wires the views,
 * starts a shimmer placeholder and calls getCategories, and pull-to-refresh calls it again.
 * getCategories enqueues an async request whose callback parses the "response" member into
 * PCategories and builds a new CategoryAdapter on success. In every case it then stops the shimmer
 * and shows the list. Callbacks return early once the fragment has no activity.
 */
package app.ui.stickers;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.api.ApiClient;
import app.sticker.list.CategoryAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import signal.stickers.R;
import signal.stickers.models.PCategories;

public class CategoriesFragment extends Fragment {
    public View rootView;
    public RecyclerView categoriesList;
    public SwipeRefreshLayout swipeRefresh;
    public ShimmerFrameLayout shimmerView;
    public CategoryAdapter adapter;
    /**
     * Replaced by a new empty list at the start of each fetch and by the parsed data on success.
     */
    public ArrayList<PCategories.DataBean> categories;

    public LinearLayoutManager layoutManager;

    public CategoriesFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_categories, container, false);

        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        categoriesList = rootView.findViewById(R.id.categoriesList);
        shimmerView = rootView.findViewById(R.id.shimmer_view_container);

        layoutManager = new LinearLayoutManager(getActivity());
        categoriesList.setLayoutManager(layoutManager);

        // The shimmer stays visible until the first callback hides it.
        shimmerView.startShimmer();
        shimmerView.setVisibility(View.VISIBLE);

        categoriesList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        swipeRefresh.setColorSchemeColors(Color.BLUE, Color.MAGENTA, Color.BLUE);
        // Pull-to-refresh hides the list and fetches again. The list is shown again after any
        // answer, with the previous categories if the fetch fails.
        swipeRefresh.setOnRefreshListener(() -> {
            // Execute network request here

            Log.d("swipping", "onViewCreated: swiped");
            swipeRefresh.setVisibility(View.VISIBLE);
            categoriesList.setVisibility(View.GONE);
            // Unlike the first load, the shimmer is not shown again here; only the list is hidden
            // until the reply.
            getCategories();

        });
        getCategories();
        return rootView;
    }

    public final void getCategories() {
        categories = new ArrayList<>();
        categories.clear();
        // The refresh spinner is stopped as soon as the request is sent, not when its answer
        // arrives.
        swipeRefresh.setRefreshing(false);
        ApiClient.getService().getCategories().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The callback may arrive after the fragment is detached; toasts and views are
                // then left alone.
                if (getActivity() == null) return;
                // Needs both response.isSuccessful() and HTTP 200. Anything else shows
                // response.message() as a toast.
                if (response.isSuccessful() && response.code() == 200) {
                    // Parses only the "response" member of the body; Retrofit gives a null body()
                    // for unsuccessful responses, which is why it is read only inside this branch.
                    PCategories cat = new Gson().fromJson(response.body().get("response"), PCategories.class);
                    // The status is compared to "success" ignoring case. Any other value shows the
                    // server's message.
                    if(cat.getStatus().equalsIgnoreCase("success")){
                        categories = cat.getDataBean();
                        // A fresh adapter is set on every success, so the list shows exactly the
                        // latest fetch.
                        adapter = new CategoryAdapter(getActivity(), categories);
                        categoriesList.setAdapter(adapter);
                    }  else {
                        Toast.makeText(getActivity(), cat.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), response.message(), Toast.LENGTH_SHORT).show();
                }
                // Runs for every answered request whatever its status, so the placeholder is
                // hidden after any reply.
                shimmerView.stopShimmer();
                shimmerView.setVisibility(View.GONE);
                categoriesList.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (getActivity() == null) return;
                // On failure the shimmer stops and the list shows the categories it had.
                Log.d("response", String.valueOf(t.getMessage()));
                Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
                shimmerView.stopShimmer();
                shimmerView.setVisibility(View.GONE);
                categoriesList.setVisibility(View.VISIBLE);
            }
        });
    }



    @Override
    public void onDestroy() {
        mCalled = true;
    }
    @Override
    public void onResume() {
        mCalled = true;
        // Restarts the shimmer animation on every resume, even when the shimmer view is already
        // hidden.
        shimmerView.startShimmer();
    }
    @Override
    public void onPause() {
        // The animation is stopped while paused.
        shimmerView.stopShimmer();
        mCalled = true;
    }

}
