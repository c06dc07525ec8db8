// Stand-in for Material's TabLayoutMediator: keeps a TabLayout's tabs and a ViewPager2's pages in
// step (populateTabsFromPagerAdapter() fills the tabs from the pager's adapter).
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class TabLayoutMediator {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final boolean autoRefresh;
    public final boolean smoothScroll;
    public final TabConfigurationStrategy tabConfigurationStrategy;
    public RecyclerView.Adapter adapter;
    public boolean attached;
    public TabLayoutOnPageChangeCallback onPageChangeCallback;
    public TabLayout.OnTabSelectedListener onTabSelectedListener;
    public RecyclerView.AdapterDataObserver pagerAdapterObserver;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.autoRefresh = true;
        this.smoothScroll = true;
        this.tabConfigurationStrategy = strategy;
    }

    public void populateTabsFromPagerAdapter() {
        tabLayout.removeAllTabs();
        if (adapter != null) {
            for (int position = 0; position < adapter.getItemCount(); position++) {
                TabLayout.Tab tab = tabLayout.newTab();
                tabConfigurationStrategy.onConfigureTab(tab, position);
                tabLayout.addTab(tab);
            }
            // An out-of-range current item selects no tab here; Material clamps it to the last
            // tab.
            tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0f, true, true);
        }
    }

    public interface TabConfigurationStrategy {
        /**
         * This is a no-op default here; in Material onConfigureTab is abstract, so each strategy
         * must set up its tab.
         */
        default void onConfigureTab(TabLayout.Tab tab, int position) {
        }
    }

    public static class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        public final TabLayout tabLayout;

        public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            tabLayout.setScrollPosition(position, 0f, true, true);
        }
    }

    public static class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        public final ViewPager2 viewPager;
        public final boolean smoothScroll;

        public ViewPagerOnTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition(), smoothScroll);
        }
    }

    public class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {
        /**
         * Only a full change repopulates here; Material also repopulates on item range inserts,
         * removes, moves and changes.
         */
        @Override
        public void onChanged() {
            populateTabsFromPagerAdapter();
        }
    }
}
