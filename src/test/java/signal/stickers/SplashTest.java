/*
 * Checks the splash screen's start-up path. It shows the app version, asks the in-app update
 * manager for update info, starts the update flow for some answers, and opens the pack list after
 * a delay whether or not an update runs. Before each test a fresh update component is installed,
 * and the test sets the manager's answer before building the activity. Time moves only through the
 * paused main looper, so delays are checked to the millisecond.
 */
package signal.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.AppUpdateComponent;
import com.google.android.play.core.appupdate.AppUpdateComponentHolder;
import com.google.android.play.core.appupdate.AppUpdateModule;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.android.controller.ActivityController;

import signal.stickers.ui.activities.Splash;
import signal.stickers.ui.activities.StickerPacksList;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    AppUpdateComponent.Manager updates;

    @Before
    public void updateManager() {
        AppUpdateComponentHolder.component = new AppUpdateComponent(new AppUpdateModule(RuntimeEnvironment.getApplication()));
        updates = AppUpdateComponentHolder.component.manager;
    }

    static void assertOpensListAfterDelay(Splash splash) {
        // The list opens between 2400 and 2500 ms: nothing has started after 2400 ms, and the list
        // has started after 100 ms more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(StickerPacksList.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    static void assertUpdateFlow(Splash splash) {
        ShadowActivity.IntentSenderRequest flow = shadowOf(splash).getLastIntentSenderRequest();
        // The flow is launched through an IntentSender with request code 101, and the started
        // intent carries the install update action.
        assertEquals(101, flow.requestCode);
        assertEquals("com.google.android.play.core.install.UPDATE", shadowOf(splash).getNextStartedActivity().getAction());
    }

    @Test
    public void availableUpdateStartsImmediateFlowThenList() {
        updates.answer(2, null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // idle() runs the queued update-info answer, after which the flow has started.
        shadowOf(Looper.getMainLooper()).idle();
        assertUpdateFlow(splash);
        // While the flow runs, 3000 ms pass without the list opening; only the flow's result, here
        // a cancel under code 101, starts the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        splash.onActivityResult(101, Activity.RESULT_CANCELED, null);
        assertOpensListAfterDelay(splash);
    }

    @Test
    public void failedUpdateInfoOrFlowStillOpensList() {
        // A failing update-info answer still leads to the list after the usual delay.
        updates.answer(1, new IllegalStateException("no store"));
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertOpensListAfterDelay(splash);

        updates.answer(2, null);
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class);
        // Set before setup so that launching the flow's IntentSender throws; the list must still
        // open on time.
        shadowOf(controller.get()).setThrowIntentSenderException(true);
        assertOpensListAfterDelay(controller.setup().get());
    }

    @Test
    public void resumeWithUpdateInProgressRestartsFlow() {
        // This answer must also start the update flow once the activity is set up.
        updates.answer(3, null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertUpdateFlow(splash);
    }

    @Test
    @Config(qualifiers = "night")
    public void showsInLightMode() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(Configuration.UI_MODE_NIGHT_NO, splash.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void launcherShowsVersionThenOpensPackListWithAssetPacks() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        Splash splash = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Version 1.0.2", ((TextView) splash.findViewById(R.id.appVersion)).getText().toString());

        // After 2500 ms the list has been started and the splash is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StickerPacksList.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The list built from that intent shows both asset packs.
        StickerPacksList list = Robolectric.buildActivity(StickerPacksList.class, next).setup().get();
        RecyclerView packs = list.findViewById(R.id.packsList);
        assertEquals(2, packs.getAdapter().getItemCount());
    }
}
