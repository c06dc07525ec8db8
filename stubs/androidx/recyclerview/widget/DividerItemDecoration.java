// Stand-in for AndroidX DividerItemDecoration: a 1px line under each row.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int VERTICAL = 1;

    public final Paint paint = new Paint();

    /**
     * Orientation is ignored and the color is fixed; AndroidX draws the theme's list divider in
     * the given orientation.
     */
    public DividerItemDecoration(Context context, int orientation) {
        paint.setColor(Color.LTGRAY);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent) {
        for (int index = 0; index < parent.rows.getChildCount(); index++) {
            View row = parent.rows.getChildAt(index);
            canvas.drawRect(row.getLeft(), row.getBottom() - 1, row.getRight(), row.getBottom(), paint);
        }
    }
}
