// Stand-in for AndroidX DividerItemDecoration: a 1px line under each row.
package g.v.d;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class l_2 extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();

    public l_2(Context context, int orientation) {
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
