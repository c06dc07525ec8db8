/*
 * Robolectric UI tests for Home's two tabs, the category screen and the online pack details, run
 * against the local backend started before each test. The static helpers here are also used by
 * HomeConfigTest and ImportTest to build a visible Home, wait for a list to reach an exact row
 * count, read row text and simulate a drag. Loading happens asynchronously, so assertions follow
 * Wait.until polls rather than the actions directly. Swipe-to-refresh and paging are driven by
 * real touch sequences, so they go through the views' own gesture handling.
 */
package signal.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient;
import app.ui.stickers.StickersFragment;
import signal.stickers.ui.activities.Category_Sub_Activity;
import signal.stickers.ui.activities.Home;
import signal.stickers.ui.activities.StickerPackDetails;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void backend() throws Exception {
        backend.StickerBackend.startOnce();
    }

    static Home home() {
        // setup() runs create, start and resume; visible() attaches the window so views are laid
        // out and drawn.
        return Robolectric.buildActivity(Home.class).setup().visible().get();
    }

    static RecyclerView list(View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        // Waits until an adapter exists and holds exactly count rows. A list that passes count
        // never matches, so a wrong expected number ends in Wait's timeout.
        Wait.until(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        // All three events share downTime now and are spaced 50 ms and 100 ms later, with meta
        // state 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void stickersTabPagesScrollsAndRefreshes() {
        Home home = home();
        RecyclerView list = list(home.getWindow().getDecorView(), R.id.stickersList, 10);
        TextView first = list.findViewById(R.id.stickerTitle);
        assertEquals("Cats", first.getText().toString());
        // The title view sits two levels below the row view, so getting the parent twice reaches
        // the row.
        View row = (View) first.getParent().getParent();
        // The identifier-count line joins the publisher and the sticker count with " . ".
        assertEquals("Sticker Studio . 3 Stickers", text(row, R.id.stickerIdentifierCount));
        ImageView tray = row.findViewById(R.id.stickerTrayIcon);
        Wait.until("the tray image", () -> tray.getDrawable() instanceof BitmapDrawable);

        // Scrolling to the end, back and to the end again loads the next page. The list grows from
        // 10 to 13 rows and the first fragment's pageNumber becomes 1.
        list.scrollTo(0, 100000);
        list.scrollTo(0, 0);
        list.scrollTo(0, 100000);
        list(home.getWindow().getDecorView(), R.id.stickersList, 13);
        assertEquals(1, ((StickersFragment) home.pagerAdapter.fragments.get(0)).pageNumber);
        list.scrollTo(0, 0);
        // One more scroll to the end fetches an empty page: the spinner hides and the count stays
        // at 13.
        list.scrollTo(0, 100000);
        Wait.until("an empty page", () -> home.findViewById(R.id.loadingStickerPacks).getVisibility() == View.GONE);
        assertEquals(13, list.getAdapter().getItemCount());

        list.scrollTo(0, 0);
        SwipeRefreshLayout refresh = home.findViewById(R.id.swipeRefreshLayout);
        // Pulling down from the top hides the list while reloading, then shows it again with the
        // first 10 rows, which means the reload starts from offset 0.
        drag(refresh, 100, 10, 100, 400);
        assertEquals(View.GONE, list.getVisibility());
        Wait.until("a reload from offset 0", () -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void stickersTabShowsFailuresAndMissingNetwork() {
        Home home = home();
        RecyclerView list = list(home.getWindow().getDecorView(), R.id.stickersList, 10);
        String url = System.getProperty("stickers.api.url");
        // Clearing ApiClient.service makes the client rebuild with the unreachable port-9 URL. The
        // finally block clears it again so the next build uses the restored URL.
        ApiClient.service = null;
        System.setProperty("stickers.api.url", "http://127.0.0.1:9/admin/rest/Api/");
        try {
            list.scrollTo(0, 100000);
            Wait.until("the error toast", () -> "error".equals(ShadowToast.getTextOfLatestToast()));
            // A failed page load hides the spinner and shows an "error" toast.
            assertEquals(View.GONE, home.findViewById(R.id.loadingStickerPacks).getVisibility());
            ShadowToast.reset();
            list.scrollTo(0, 0);
            drag(home.findViewById(R.id.swipeRefreshLayout), 100, 10, 100, 400);
            Wait.until("the error toast", () -> "error".equals(ShadowToast.getTextOfLatestToast()));
            // A failed refresh leaves the existing list visible.
            assertEquals(View.VISIBLE, list.getVisibility());
        } finally {
            ApiClient.service = null;
            System.setProperty("stickers.api.url", url);
        }
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a freshly built Home shows the offline toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home();
        Wait.until("the offline toast", () -> "No internet connection and data unavailable".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void categoriesTabOpensCategoryAndRefreshes() {
        Home home = home();
        RecyclerView categories = list(home.getWindow().getDecorView(), R.id.categoriesList, 3);
        assertEquals("Animals", ((TextView) categories.findViewById(R.id.categoryLabel)).getText().toString());
        // Tapping a category starts Category_Sub_Activity with the category's name and id as
        // string extras.
        categories.findViewById(R.id.categoryRL).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Category_Sub_Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Animals", opened.getStringExtra("cat_name"));
        assertEquals("1", opened.getStringExtra("cat_id"));

        View page = (View) categories.getParent();
        // The drag is sent to the categories list's parent; the list stays hidden until the reload
        // finishes.
        drag(page, 100, 10, 100, 400);
        assertEquals(View.GONE, categories.getVisibility());
        Wait.until("the reloaded categories", () -> categories.getVisibility() == View.VISIBLE);
    }

    @Test
    public void categoryScreenListsItsPacksAndGoesBack() {
        // Category "2" lists 4 packs, and the up button finishes the screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Category_Sub_Activity.class).putExtra("cat_id", "2");
        Category_Sub_Activity screen = Robolectric.buildActivity(Category_Sub_Activity.class, intent).setup().get();
        RecyclerView list = list(screen.getWindow().getDecorView(), R.id.stickersList, 4);
        assertEquals("Smiles", ((TextView) list.findViewById(R.id.stickerTitle)).getText().toString());
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());

        // Without cat_id, the screen refuses with a toast.
        Robolectric.buildActivity(Category_Sub_Activity.class).setup();
        Wait.until("the refusal", () -> "catID is required".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void onlinePackDetailsShowStickerGrid() {
        Home home = home();
        RecyclerView list = list(home.getWindow().getDecorView(), R.id.stickersList, 10);
        ((View) list.findViewById(R.id.stickerTitle).getParent().getParent()).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(StickerPackDetails.class.getName(), opened.getComponent().getClassName());

        StickerPackDetails details = Robolectric.buildActivity(StickerPackDetails.class, opened).setup().visible().get();
        assertEquals("Cats", text(details.getWindow().getDecorView(), R.id.pack_name));
        assertEquals("Sticker Studio", text(details.getWindow().getDecorView(), R.id.author));
        assertEquals("3 Stickers", text(details.getWindow().getDecorView(), R.id.pack_size));
        ImageView tray = details.findViewById(R.id.tray_image);
        RecyclerView grid = list(details.getWindow().getDecorView(), R.id.sticker_list, 3);
        ImageView sticker = grid.findViewById(R.id.sticker_preview);
        Wait.until("tray and sticker images", () -> tray.getDrawable() instanceof BitmapDrawable && sticker.getDrawable() instanceof BitmapDrawable);
        // The span count is the grid width divided by the image size, using integer division; for
        // example, 1080 / 300 gives 3. It must exceed 1 so that the grid is not a single column.
        int columns = grid.getWidth() / details.getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_size);
        assertEquals(columns, details.spanCount);
        assertTrue(columns > 1);
    }

    @Test
    public void tabsAreNamedAndSwitchPages() {
        Home home = home();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        ViewPager2 pager = home.findViewById(R.id.viewPager);
        assertEquals("Stickers", tabs.getTabAt(0).getText().toString());
        assertEquals("Categories", tabs.getTabAt(1).getText().toString());
        // Tapping the second tab moves the pager to page 1. A rightward drag from x 50 to 400
        // returns to page 0, and the tab selection follows.
        tabs.getTabAt(1).view.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertFalse(home.findViewById(R.id.stickersList).isShown());
        drag(pager, 50, 300, 400, 300);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, tabs.getSelectedTabPosition());
    }
}
