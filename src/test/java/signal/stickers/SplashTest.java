package signal.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import signal.stickers.ui.activities.Splash;
import signal.stickers.ui.activities.StickerPacksList;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launcherShowsVersionThenOpensPackListWithAssetPacks() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        Splash splash = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Version 1.0.2", ((TextView) splash.findViewById(R.id.appVersion)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StickerPacksList.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        StickerPacksList list = Robolectric.buildActivity(StickerPacksList.class, next).setup().get();
        RecyclerView packs = list.findViewById(R.id.packsList);
        assertEquals(2, packs.getAdapter().getItemCount());
    }
}
