/*
 * Robolectric tests covering Home's update prompt driven by remote config, its config defaults,
 * the premium sheet, the handling of purchase results and the rate and share menu items. A test
 * supplies fetched config by writing JSON to a temp file and putting its path in the system
 * property remote.config.file, then builds Home with HomeTest.home(). It polls with Wait.until,
 * because the prompt and the settings arrive asynchronously. setUp clears the Remote Config and
 * settings singletons so that each Home fetches again, and the @After method removes the property
 * so that later tests see no fetched values.
 */
package signal.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.api.SettingsHolder;
import app.sticker.list.StickerPagerAdapter;
import signal.stickers.ui.activities.Home;

@RunWith(RobolectricTestRunner.class)
public class HomeConfigTest {
    /**
     * This is the link expected from the update button, the rate item and the shared text.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=signal.stickers";

    @Before
    public void setUp() throws Exception {
        // Home loads its lists from this local backend as soon as it is built.
        backend.StickerBackend.startOnce();
        // Remote config and the settings holder are process-wide; each test starts a new app.
        FirebaseRemoteConfig.instance = null;
        SettingsHolder.INSTANCE = null;
    }

    @After
    public void noFetchedConfig() {
        System.clearProperty("remote.config.file");
    }

    /**
     * The file is deleted when the JVM exits; only the property pointing at it links it to the
     * config that Home fetches.
     */
    static void fetched(String json) throws Exception {
        File file = File.createTempFile("remote-config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("remote.config.file", file.getPath());
    }

    /**
     * Waits until Home's updateDialog exists and is showing, then returns it so the caller can
     * inspect its views.
     */
    static Home.UpdateDialog awaitPrompt(Home home) {
        Wait.until("the update prompt", () -> home.updateDialog != null && home.updateDialog.isShowing());
        return home.updateDialog;
    }

    @Test
    public void fetchedLatestVersionShowsUpdatePrompt() throws Exception {
        // Sets latest_version without force_version, which gives a prompt with a visible close
        // button.
        fetched("{\"latest_version\": \"4\", \"update_title\": \"Version 4 is out\"}");
        Home home = HomeTest.home();
        Home.UpdateDialog prompt = awaitPrompt(home);
        assertEquals("Version 4 is out", prompt.titleView.getText().toString());
        assertTrue(prompt.descriptionView.getText().toString().startsWith("A new version of the application is available"));
        assertEquals(View.VISIBLE, prompt.closeButton.getVisibility());
        // Neither the update button, which opens the store page, nor back dismisses this prompt.
        prompt.updateButton.performClick();
        assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(prompt.isShowing());
        prompt.onBackPressed();
        assertTrue(prompt.isShowing());

        // The pager adapter and the billing field are captured here, so the test can check that
        // closing the prompt replaces them.
        StickerPagerAdapter tabs = home.pagerAdapter;
        i.b.a.a.a.c billing = home.billingProcessor;
        prompt.closeButton.performClick();
        assertFalse(prompt.isShowing());
        assertNotSame(tabs, home.pagerAdapter);
        assertNotSame(billing, home.billingProcessor);
        // After closing, a new prompt instance appears, so the check runs again once Home
        // rebuilds.
        Wait.until("the prompt again", () -> home.updateDialog != prompt && home.updateDialog.isShowing());

        // An empty title hides the title view rather than showing a blank line.
        Home.UpdateDialog empty = home.new UpdateDialog(home, "", "Text", true);
        empty.show();
        assertEquals(View.GONE, empty.titleView.getVisibility());
    }

    @Test
    public void forcedUpdateHidesCloseUnlessLocked() throws Exception {
        // With force_version set, the close button is hidden.
        fetched("{\"latest_version\": \"5\", \"force_version\": \"4\"}");
        Home.UpdateDialog forced = awaitPrompt(HomeTest.home());
        assertEquals(View.GONE, forced.closeButton.getVisibility());

        // The singletons are cleared again, so the second Home fetches the new file instead of
        // reusing the first config.
        FirebaseRemoteConfig.instance = null;
        SettingsHolder.INSTANCE = null;
        // lock_dialogue "true" brings the close button back and lets back dismiss the prompt.
        fetched("{\"latest_version\": \"5\", \"force_version\": \"4\", \"lock_dialogue\": \"true\"}");
        Home.UpdateDialog locked = awaitPrompt(HomeTest.home());
        assertEquals(View.VISIBLE, locked.closeButton.getVisibility());
        locked.onBackPressed();
        assertFalse(locked.isShowing());
    }

    @Test
    public void defaultsComeFromXmlThenCode() throws Exception {
        Home home = HomeTest.home();
        // No config file is set. After the settings arrive, twenty more polling rounds give a late
        // prompt time to appear before the test asserts that none does.
        Wait.until("the settings", () -> home.settingsHolder != null);
        for (int tries = 0; tries < 20; tries++) {
            Wait.until("a moment", () -> true);
        }
        assertNull(home.updateDialog);
        HashMap<String, Object> code = new HashMap<>();
        code.put("update_title", "code title");
        code.put("update_description", "code description");
        // update_title takes its XML default over the code map. update_description falls back to
        // the code map, which shows XML defaults are checked first.
        assertEquals("New version available", home.getConfigString("update_title", code));
        assertEquals("code description", home.getConfigString("update_description", code));
    }

    @Test
    public void premiumDialogOpensAtBottomAndBackCloses() {
        Home home = HomeTest.home();
        shadowOf(home).clickMenuItem(R.id.premium);
        Dialog premium = home.premiumDialog;
        assertTrue(premium.isShowing());
        // The premium sheet sits at the bottom of the window, its go-pro text starts no activity,
        // and a back key event dismisses it.
        assertEquals(Gravity.BOTTOM, premium.getWindow().getAttributes().gravity);
        premium.findViewById(R.id.text_view_go_pro).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        premium.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(premium.isShowing());
    }

    /**
     * Scans the Robolectric log entries under tag iabv3 for a message containing the given text.
     */
    static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("iabv3")) {
            if (item.msg.contains(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void purchaseResultIsCheckedAgainstLicenceKey() {
        Home home = HomeTest.home();
        // The signature does not verify against the licence key, so the result is rejected: both
        // messages are logged, nothing starts and Home stays open.
        Intent purchase = new Intent()
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"SUBSCRIPTION_ID\",\"autoRenewing\":true}")
                .putExtra("INAPP_DATA_SIGNATURE", "c2lnbmF0dXJl");
        home.onActivityResult(32459, Activity.RESULT_OK, purchase);
        assertTrue(logged("Public key signature doesn't match!"));
        assertTrue(logged("Billing error 102"));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());

        // A cancelled result reports its RESPONSE_CODE, here 1, as "Billing error 1".
        home.onActivityResult(32459, Activity.RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", 1));
        assertTrue(logged("Billing error 1"));

        // The log is cleared so that the null-data case is judged on its own; it must log the null
        // message and no billing error.
        ShadowLog.clear();
        home.onActivityResult(32459, Activity.RESULT_OK, null);
        assertTrue(logged("handleActivityResult: data is null!"));
        assertFalse(logged("Billing error"));
    }

    @Test
    public void menuRatesAndSharesToAFriend() {
        Home home = HomeTest.home();
        shadowOf(home).clickMenuItem(R.id.rate);
        assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());
        shadowOf(home).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // Sharing wraps a text intent containing the store link inside a chooser titled "Send to
        // friend".
        assertEquals("Send to friend", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
    }
}
