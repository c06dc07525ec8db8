package app.sticker.list;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public class StickerPagerAdapter extends FragmentStateAdapter {


    public StickerPagerAdapter(g.m.d.e fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        // This always returns two pages, so the pager only requests positions 0 and 1.
        return 2;
    }



}
