// Stand-in for AndroidX GridLayoutManager: setSpanCount sets the number of columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    public void setSpanCount(int spanCount) {
        // Counts below 1 become 1 here; AndroidX throws IllegalArgumentException.
        this.spanCount = Math.max(1, spanCount);
        if (recyclerView != null) {
            recyclerView.bindAll();
        }
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }
}
