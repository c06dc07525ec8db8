// Stand-in for AndroidX LinearLayoutManager: a vertical list; item count, rows on screen and first
// visible position, all from the list's real scroll position.
package androidx.recyclerview.widget;

import android.content.Context;

import java.util.List;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }

    public int getItemCount() {
        return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
    }

    public int getChildCount() {
        return recyclerView == null ? 0 : recyclerView.visiblePositions().size();
    }

    public int findFirstVisibleItemPosition() {
        List<Integer> visible = recyclerView == null ? null : recyclerView.visiblePositions();
        return visible == null || visible.isEmpty() ? -1 : visible.get(0);
    }
}
