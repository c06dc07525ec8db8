/*
 * Queries the sticker content provider through the application's ContentResolver for a pack
 * bundled in assets and for one imported at runtime. It checks the metadata and sticker cursors,
 * the served files and their MIME types. assertPack reads one pack's metadata row and first
 * sticker row, and file() opens a served file under the stickers_asset path and returns its bytes
 * for comparison with the source file.
 */
package signal.stickers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import com.orhanobut.hawk.Hawk;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import signal.stickers.ui.activities.Home;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProviderTest {
    static final String BASE = "content://signal.stickers.utils.StickerContentProvider/";

    ContentResolver resolver;

    @Before
    public void setUp() throws Exception {
        backend.StickerBackend.startOnce();
        // Clears Hawk's static facade so that storage set up by an earlier test does not carry
        // over.
        Hawk.hawkFacade = null;
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    /**
     * Reads the stream to its end and closes it, even when reading fails.
     */
    static byte[] read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    byte[] file(String path) throws IOException {
        AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(Uri.parse(BASE + "stickers_asset/" + path), "r");
        return read(descriptor.createInputStream());
    }

    /**
     * Every pack checked here must give one metadata row and three sticker rows; only the first
     * sticker's file name and emoji are compared.
     */
    void assertPack(String identifier, String name, String icon, String firstSticker, String emoji) {
        try (Cursor metadata = resolver.query(Uri.parse(BASE + "metadata/" + identifier), null, null, null, null)) {
            assertEquals(1, metadata.getCount());
            metadata.moveToFirst();
            assertEquals(identifier, metadata.getString(metadata.getColumnIndexOrThrow("sticker_pack_identifier")));
            assertEquals(name, metadata.getString(metadata.getColumnIndexOrThrow("sticker_pack_name")));
            assertEquals(icon, metadata.getString(metadata.getColumnIndexOrThrow("sticker_pack_icon")));
        }
        try (Cursor stickers = resolver.query(Uri.parse(BASE + "stickers/" + identifier), null, null, null, null)) {
            assertEquals(3, stickers.getCount());
            stickers.moveToFirst();
            assertEquals(firstSticker, stickers.getString(stickers.getColumnIndexOrThrow("sticker_file_name")));
            assertEquals(emoji, stickers.getString(stickers.getColumnIndexOrThrow("sticker_emoji")));
        }
    }

    @Test
    public void servesAssetPack() throws Exception {
        assertPack("1", "Warm Circles", "tray.png", "01.webp", "😀");
        try (Cursor all = resolver.query(Uri.parse(BASE + "metadata"), null, null, null, null)) {
            // Without an identifier the metadata query lists both asset packs, and the first row
            // carries the store link.
            assertEquals(2, all.getCount());
            all.moveToFirst();
            assertEquals("https://play.google.com/store/apps/details?id=signal.stickers", all.getString(all.getColumnIndexOrThrow("android_play_store_link")));
        }
        // Served bytes must equal the asset bytes, both for a tray image and for a sticker.
        assertArrayEquals(read(RuntimeEnvironment.getApplication().getAssets().open("1/tray.png")), file("1/tray.png"));
        assertArrayEquals(read(RuntimeEnvironment.getApplication().getAssets().open("2/01.webp")), file("2/01.webp"));
    }

    @Test
    public void servesImportedPack() throws Exception {
        // The imported pack comes through the Home screen: storage is granted, the first row's add
        // button starts the import, and the provider is queried only after the hand-over has
        // happened.
        ImportTest.grantStorage();
        Home home = HomeTest.home();
        ImportTest.row(home.getWindow().getDecorView(), 0).findViewById(R.id.addToWhatsApp).performClick();
        ImportTest.awaitHandOver(home);
        assertPack("cats", "Cats", "tray_icon.png", "cats_1.png", "");
        // Imported files live in the app's external files folder, under stickers_asset/cats.
        File folder = new File(home.getExternalFilesDir(null), "stickers_asset/cats");
        assertArrayEquals(Files.readAllBytes(new File(folder, "tray_icon.png").toPath()), file("cats/tray_icon.png"));
        assertArrayEquals(Files.readAllBytes(new File(folder, "cats_2.png").toPath()), file("cats/cats_2.png"));
        assertEquals("image/png", resolver.getType(Uri.parse(BASE + "stickers_asset/cats/tray_icon.png")));
        // The type follows the path, not the file: the tray icon gives image/png, while a sticker
        // whose name ends in .png gives image/webp.
        assertEquals("image/webp", resolver.getType(Uri.parse(BASE + "stickers_asset/cats/cats_2.png")));
    }

    @Test
    public void unknownPackOrPathGivesNothing() throws Exception {
        try (Cursor metadata = resolver.query(Uri.parse(BASE + "metadata/none"), null, null, null, null);
             Cursor stickers = resolver.query(Uri.parse(BASE + "stickers/none"), null, null, null, null)) {
            // Unknown identifiers give empty cursors rather than null.
            assertEquals(0, metadata.getCount());
            assertEquals(0, stickers.getCount());
        }
        // A path outside metadata and stickers gives a null cursor.
        assertNull(resolver.query(Uri.parse(BASE + "other"), null, null, null, null));
        // Both a missing pack folder and a missing file in a known pack must throw
        // FileNotFoundException.
        for (String path : new String[]{"none/tray.png", "1/none.webp"}) {
            try {
                file(path);
                fail("opened " + path);
            } catch (FileNotFoundException expected) {
            }
        }
    }
}
