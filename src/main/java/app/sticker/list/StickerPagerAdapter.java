/*
 * Supplies the two pages of a ViewPager2, a sticker pack list and a category list, and creates a
 * new fragment whenever the pager asks for a page.
 */
package app.sticker.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.stickers.CategoriesFragment;
import app.ui.stickers.StickersFragment;

public class StickerPagerAdapter extends FragmentStateAdapter {


    public StickerPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        // This count must match createFragment, which treats every position other than 0 as the
        // categories page.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // Page 0 lists the sticker packs, page 1 the categories.
        return position == 0 ? new StickersFragment() : new CategoriesFragment();
    }



}
