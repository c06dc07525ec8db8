/*
 * Robolectric tests for importing an online pack through both add buttons. The import downloads
 * and converts the pack files, records the pack in the Hawk store and starts the
 * enable-sticker-pack intent. Native graphics mode lets BitmapFactory really decode the written
 * files, so their sizes and formats can be checked. Each test clears Hawk.hawkFacade, so packs
 * stored by an earlier test do not count. Storage permission is granted only where the import
 * should go ahead, and denying it brings up a dialog offering settings or going back.
 * assertImported checks the intent extras, the closed progress dialog, the files and both store
 * entries.
 */
package signal.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import signal.stickers.models.Sticker;
import signal.stickers.models.StickerPack;
import signal.stickers.ui.activities.Home;
import signal.stickers.ui.activities.StickerPackDetails;
import signal.stickers.ui.helpers.StickerPackImporter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImportTest {

    @Before
    public void backend() throws Exception {
        backend.StickerBackend.startOnce();
        // The pack store is process-wide; each test starts with a new app.
        Hawk.hawkFacade = null;
    }

    static void grantStorage() {
        // Grants WRITE_EXTERNAL_STORAGE up front; without it, the add button requests the
        // permission first, as the refusal test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static Intent awaitHandOver(StickerPackImporter importer) {
        return awaitStarted(importer, "com.whatsapp.intent.action.ENABLE_STICKER_PACK");
    }

    /** Waits for the activity started with that action, passing over the ones started before it. */
    static Intent awaitStarted(android.app.Activity activity, String action) {
        // A one-element array lets the polling lambda keep the match between rounds.
        Intent[] found = new Intent[1];
        Wait.until(action, () -> {
            Intent next;
            // Drains the queue of started activities and discards intents with other actions. Once
            // a match is found the loop stops, so later intents stay queued; discarded ones are
            // gone for later checks.
            while (found[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null) {
                found[0] = action.equals(next.getAction()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void assertImported(StickerPackImporter importer, Intent handOver, String identifier, String name) {
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", handOver.getAction());
        assertEquals(identifier, handOver.getStringExtra("sticker_pack_id"));
        assertEquals("signal.stickers.utils.StickerContentProvider", handOver.getStringExtra("sticker_pack_authority"));
        assertEquals(name, handOver.getStringExtra("sticker_pack_name"));
        assertFalse(importer.progressDialog.isShowing());

        // Files go under stickers_asset/<identifier> in the external files folder. The tray is a
        // PNG 96 px wide. Each of the three stickers is a 512×512 WebP, even though its name,
        // <identifier>_<n>.png, ends in .png.
        File folder = new File(importer.getExternalFilesDir(null), "stickers_asset/" + identifier);
        BitmapFactory.Options tray = bounds(new File(folder, "tray_icon.png"));
        assertEquals(96, tray.outWidth);
        assertEquals("image/png", tray.outMimeType);
        for (int index = 1; index <= 3; index++) {
            BitmapFactory.Options sticker = bounds(new File(folder, identifier + "_" + index + ".png"));
            assertEquals(512, sticker.outWidth);
            assertEquals(512, sticker.outHeight);
            assertEquals("image/webp", sticker.outMimeType);
        }
        // The pack must appear in the list under sticker_packs, and its stickers under its
        // identifier key, with the first one named <identifier>_1.png.
        ArrayList<StickerPack> stored = Hawk.hawkFacade.get("sticker_packs", new ArrayList<StickerPack>());
        boolean found = false;
        for (StickerPack pack : stored) {
            found |= pack.identifier.equals(identifier);
        }
        assertTrue(found);
        List<Sticker> stickers = Hawk.hawkFacade.get(identifier, new ArrayList<Sticker>());
        assertEquals(identifier + "_1.png", stickers.get(0).image_file);
    }

    static BitmapFactory.Options bounds(File file) {
        assertTrue(file + " exists", file.isFile());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, which fills outWidth, outHeight and
        // outMimeType without decoding pixels.
        options.inJustDecodeBounds = true;
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return options;
    }

    static View row(View root, int position) {
        RecyclerView list = HomeTest.list(root, R.id.stickersList, 10);
        return list.itemViews.get(position);
    }

    @Test
    public void importFromSelectButtonStoresAndHandsOverTwoPacks() {
        grantStorage();
        Home home = HomeTest.home();
        // Row 0 imports cats and row 1 imports dogs, which leaves exactly two packs in the store.
        row(home.getWindow().getDecorView(), 0).findViewById(R.id.addToWhatsApp).performClick();
        assertImported(home, awaitHandOver(home), "cats", "Cats");

        row(home.getWindow().getDecorView(), 1).findViewById(R.id.addToWhatsApp).performClick();
        assertImported(home, awaitHandOver(home), "dogs", "Dogs");
        ArrayList<StickerPack> stored = Hawk.hawkFacade.get("sticker_packs", new ArrayList<StickerPack>());
        assertEquals(2, stored.size());

        // With checkActivities(true), an intent that no installed activity handles fails to start,
        // so the hand-over produces the not-installed toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row(home.getWindow().getDecorView(), 0).findViewById(R.id.addToWhatsApp).performClick();
        Wait.until("the not-installed toast", () -> "WhatsApp Application not installed on this device".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void importFromOnlineDetailsAddButton() {
        grantStorage();
        Home home = HomeTest.home();
        // Clicking row 2 opens the details screen for birds, and its add button runs the same
        // import.
        row(home.getWindow().getDecorView(), 2).performClick();
        StickerPackDetails details = Robolectric.buildActivity(StickerPackDetails.class, shadowOf(home).getNextStartedActivity()).setup().get();
        details.findViewById(R.id.add_to_whatsapp_button).performClick();
        assertImported(details, awaitHandOver(details), "birds", "Birds");
    }

    @Test
    public void permanentRefusalOffersSettingsOrGoesBack() {
        Home home = HomeTest.home();
        shadowOf(home).setIsTaskRoot(false);
        row(home.getWindow().getDecorView(), 0).findViewById(R.id.addToWhatsApp).performClick();
        // The click asks for storage permission. Answering that request with a denial shows the
        // "Need Permissions" dialog, and its positive button opens the app-details settings for
        // the package.
        int request = shadowOf(home).getLastRequestedPermission().requestCode;
        home.onRequestPermissionsResult(request, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Need Permissions", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent settings = awaitStarted(home, "android.settings.APPLICATION_DETAILS_SETTINGS");
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:signal.stickers", settings.getDataString());

        // After a second denial, the negative button closes the dialog and finishes Home.
        row(home.getWindow().getDecorView(), 0).findViewById(R.id.addToWhatsApp).performClick();
        home.onRequestPermissionsResult(request, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Wait.until("the dialog closed and going back", () -> !again.isShowing() && home.isFinishing());
    }

    @Test
    public void escapingIdentifierIsRefused() throws Exception {
        grantStorage();
        Home home = HomeTest.home();
        // The identifier "../x" would point outside the pack folder. The flow still reaches the
        // hand-over, but no file may appear at x/x_1.png or at stickers_asset/x_1.png.
        String uri = System.getProperty("stickers.packs.url") + "cats_1.png";
        home.loadStickerPack("{\"identifier\":\"../x\",\"name\":\"X\",\"publisher\":\"P\",\"trayImageUri\":\"" + uri
                + "\",\"stickers\":[{\"imageFileName\":\"x_1.png\",\"uri\":\"" + uri + "\"}]}");
        awaitHandOver(home);
        assertFalse(new File(home.getExternalFilesDir(null), "x/x_1.png").exists());
        assertFalse(Files.exists(new File(home.getExternalFilesDir(null), "stickers_asset/x_1.png").toPath()));
    }
}
