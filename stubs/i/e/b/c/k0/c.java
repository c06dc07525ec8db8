// Stand-in for Material's TabLayoutMediator: keeps a TabLayout's tabs and a ViewPager2's pages in
// step (a() fills the tabs from the pager's adapter).
package i.e.b.c.k0;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class c {
    public final TabLayout a;
    public final ViewPager2 b;
    public final boolean c;
    public final boolean d;
    public final b e;
    public RecyclerView.Adapter f;
    public boolean g;
    public c_2 h;
    public TabLayout.OnTabSelectedListener i;
    public RecyclerView.AdapterDataObserver j;

    public c(TabLayout tabLayout, ViewPager2 viewPager, b strategy) {
        this.a = tabLayout;
        this.b = viewPager;
        this.c = true;
        this.d = true;
        this.e = strategy;
    }

    public void a() {
        a.removeAllTabs();
        if (f != null) {
            for (int position = 0; position < f.getItemCount(); position++) {
                TabLayout.Tab tab = a.newTab();
                e.onConfigureTab(tab, position);
                a.addTab(tab);
            }
            a.l(b.getCurrentItem(), 0f, true, true);
        }
    }

    public interface b {
        default void onConfigureTab(TabLayout.Tab tab, int position) {
        }
    }

    public static class c_2 extends ViewPager2.OnPageChangeCallback {
        public final TabLayout tabLayout;

        public c_2(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            tabLayout.l(position, 0f, true, true);
        }
    }

    public static class d implements TabLayout.OnTabSelectedListener {
        public final ViewPager2 viewPager;
        public final boolean smoothScroll;

        public d(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition(), smoothScroll);
        }
    }

    public class a extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            c.this.a();
        }
    }
}
