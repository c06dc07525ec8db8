/*
 * Checks the sticker pack list screen under Robolectric by clicking through it and reading what
 * each action starts or shows: the rows, the add sheet, result toasts, the details screen, the
 * exit dialog and the menu. Each test builds its own activity with list() and gets rows with
 * row(). assertHandOver consumes the next activity started for a result, so it must follow the
 * click it checks.
 */
package signal.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import signal.stickers.ui.activities.StickerPacksList;

@RunWith(RobolectricTestRunner.class)
public class PackListTest {
    /**
     * Store link that both rate actions must open and that the share text must contain.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=signal.stickers";

    static StickerPacksList list() {
        return Robolectric.buildActivity(StickerPacksList.class).setup().get();
    }

    /**
     * Reads a row straight from the RecyclerView's itemViews; position 0 holds pack 1, Warm
     * Circles, and position 1 holds pack 2, Cool Squares.
     */
    static View row(StickerPacksList list, int position) {
        return ((RecyclerView) list.findViewById(R.id.packsList)).itemViews.get(position);
    }

    /**
     * Expects request code 201, the enable-pack action, and the pack id, provider authority and
     * name as extras.
     */
    static void assertHandOver(Activity activity, String identifier, String name) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(201, started.requestCode);
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", started.intent.getAction());
        assertEquals(identifier, started.intent.getStringExtra("sticker_pack_id"));
        assertEquals("signal.stickers.utils.StickerContentProvider", started.intent.getStringExtra("sticker_pack_authority"));
        assertEquals(name, started.intent.getStringExtra("sticker_pack_name"));
    }

    @Test
    public void listShowsEachAssetPackOnce() {
        StickerPacksList list = list();
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.packsList)).getAdapter().getItemCount());
        View row = row(list, 1);
        assertEquals("Cool Squares", ((TextView) row.findViewById(R.id.stickerTitle)).getText().toString());
        // Author and sticker count share one line, so Stickers App and 3 stickers give the text
        // checked here.
        assertEquals("Stickers App - 3 stickers", ((TextView) row.findViewById(R.id.stickerIdentifierCount)).getText().toString());
        assertTrue(((ImageView) row.findViewById(R.id.stickerTrayIcon)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void addSheetHandsOverTheRowsPack() {
        StickerPacksList list = list();
        row(list, 1).findViewById(R.id.addToWhatsApp).performClick();
        // The add button opens a sheet, which is taken here as the latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.add_to_whatsapp_button).performClick();
        assertHandOver(list, "2", "Cool Squares");
        assertFalse(sheet.isShowing());

        row(list, 0).findViewById(R.id.addToWhatsApp).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.add_to_signal_button).performClick();
        Intent signal = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, signal.getAction());
        // The Signal button opens a view link carrying the pack's id and key.
        assertEquals("https://signal.art/addstickers/#pack_id=warmcircles&pack_key=warmcircleskey", signal.getDataString());

        // From here on, starting an activity that no handler resolves throws, so the hand-over
        // ends in the not-installed toast; it is turned on last because the earlier starts would
        // fail the same way.
        shadowOf(list.getApplication()).checkActivities(true);
        row(list, 0).findViewById(R.id.addToWhatsApp).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.add_to_whatsapp_button).performClick();
        assertEquals("WhatsApp Application not installed on this device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void handOverResultShowsRejectionOrAcceptance() {
        StickerPacksList list = list();
        // A cancelled result shows its validation_error text as a toast and starts nothing.
        list.onActivityResult(201, Activity.RESULT_CANCELED, new Intent().putExtra("validation_error", "bad"));
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals("bad", ShadowToast.getTextOfLatestToast());
        list.onActivityResult(201, Activity.RESULT_OK, null);
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowOpensAssetPackDetails() {
        StickerPacksList list = list();
        row(list, 0).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(StickerPackDetails.class.getName(), opened.getComponent().getClassName());
        // Built from the intent the row click started, so the pack shown comes from that intent.
        StickerPackDetails details = Robolectric.buildActivity(StickerPackDetails.class, opened).setup().get();
        assertEquals("Warm Circles", details.packName.getText().toString());
        assertEquals("Stickers App", details.author.getText().toString());
        assertEquals("3 stickers", details.packSize.getText().toString());
        assertTrue(details.trayImage.getDrawable() instanceof BitmapDrawable);
        // The grid has four columns, so the three stickers fill a single row.
        assertEquals(4, details.layoutManager.getSpanCount());
        assertEquals(3, details.stickerList.getAdapter().getItemCount());
        ImageView sticker = details.stickerList.findViewById(R.id.sticker_preview);
        assertTrue(sticker.getDrawable() instanceof BitmapDrawable);

        details.addToWhatsapp.performClick();
        assertHandOver(details, "1", "Warm Circles");
        details.addToSignal.performClick();
        assertEquals("https://signal.art/addstickers/#pack_id=warmcircles&pack_key=warmcircleskey", shadowOf(details).getNextStartedActivity().getDataString());
        // Once the screen is not the task root, it must finish after the home item; Wait.until
        // pumps the looper until it does.
        shadowOf(details).setIsTaskRoot(false);
        shadowOf(details).clickMenuItem(android.R.id.home);
        Wait.until("going back", details::isFinishing);
    }

    /**
     * The suppression is for the SecurityManager calls, which are deprecated for removal; the exit
     * dialog is closed three ways: by rate, by an outside touch and by yes.
     */
    @Test
    @SuppressWarnings("removal")
    public void backOpensExitDialog() {
        StickerPacksList list = list();
        list.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.rate).performClick();
        Wait.until("the dialog closed", () -> !exit.isShowing());
        assertEquals(STORE, shadowOf(list).getNextStartedActivity().getDataString());

        list.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        long now = SystemClock.uptimeMillis();
        // An ACTION_OUTSIDE event lets Dialog.onTouchEvent cancel a dialog that closes on outside
        // touches.
        again.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, -100, -100, 0));
        Wait.until("the dialog closed", () -> !again.isShowing());

        list.onBackPressed();
        SecurityManager previous = System.getSecurityManager();
        // Turns System.exit into a SecurityException carrying the status, so the yes button cannot
        // end the test JVM; the empty checkPermission lets every other check pass, including
        // restoring the previous manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        String exited = null;
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        } catch (SecurityException e) {
            exited = e.getMessage();
        } finally {
            // Restored in finally, so later tests never run under this manager.
            System.setSecurityManager(previous);
        }
        assertEquals("exit 0", exited);
        // The throw stops the click handler at System.exit, so finishing being set shows finish()
        // ran before it.
        assertTrue(list.isFinishing());
    }

    @Test
    public void menuRatesAndShares() {
        StickerPacksList list = list();
        shadowOf(list).clickMenuItem(R.id.rate);
        assertEquals(STORE, shadowOf(list).getNextStartedActivity().getDataString());
        shadowOf(list).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real share intent, whose text must include the store link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
    }
}
