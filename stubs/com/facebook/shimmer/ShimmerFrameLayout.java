// Stand-in for Facebook's ShimmerFrameLayout: startShimmer() and stopShimmer() start and stop the
// shimmer, which dims the placeholder content while it runs.
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    public boolean shimmering;

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startShimmer() {
        shimmering = true;
        setAlpha(0.5f);
    }

    public void stopShimmer() {
        shimmering = false;
        setAlpha(1f);
    }
}
