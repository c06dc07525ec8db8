/*
 * Serves sticker packs to other apps through a content provider, choosing by the first URI path
 * segment whether to return metadata rows, sticker rows, a file descriptor or a MIME type. Every
 * query, file open and tray-type lookup rebuilds the pack list with packs(). packs() parses the
 * bundled contents JSON and then appends the packs kept in the Hawk store, so a newly imported
 * pack is visible on the next request. Files are looked for first in the external files folder,
 * where imports are written, and then among the assets. Inserts, updates and deletes throw.
 */
package signal.stickers.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import signal.stickers.R;
import signal.stickers.models.SPacks;
import signal.stickers.models.Sticker;
import signal.stickers.models.StickerPack;
import signal.stickers.ui.helpers.StickerPackImporter;

/**
 * Serves the packs handed over to WhatsApp under the sticker-app contract: the asset packs of
 * contents.json and the packs the importer stored, their metadata, their stickers and their files.
 */
public class StickerContentProvider extends ContentProvider {
    /**
     * ImportTest expects this same string as the authority extra of the hand-over intent.
     */
    public static final String AUTHORITY = "signal.stickers.utils.StickerContentProvider";
    /**
     * query fills each metadata row by position, so a new column needs its value at the same index
     * in the row array built there.
     */
    public static final String[] METADATA_COLUMNS = {"sticker_pack_identifier", "sticker_pack_name",
            "sticker_pack_publisher", "sticker_pack_icon", "android_play_store_link", "ios_app_download_link",
            "sticker_pack_publisher_email", "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
            "sticker_pack_license_agreement_website", "image_data_version", "whatsapp_will_not_cache_stickers",
            "animated_sticker_pack"};
    /**
     * Each sticker row gives the file name, then the emojis joined by commas.
     */
    public static final String[] STICKER_COLUMNS = {"sticker_file_name", "sticker_emoji"};

    /** The asset contents.json, as last read by packs(). */
    public SPacks assetContents;

    @Override
    public boolean onCreate() {
        // Nothing is loaded here; the pack data is read again on each request.
        return true;
    }

    /** The asset packs first, then the imported ones. */
    public List<StickerPack> packs() {
        List<StickerPack> packs = new ArrayList<>();
        // The asset name comes from a string resource. If opening or reading fails, the exception
        // is only printed, the result holds just the imported packs, and assetContents keeps what
        // an earlier call parsed (null on the first call).
        try (InputStream in = getContext().getAssets().open(getContext().getString(R.string.contents_json))) {
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            // Gson builds the pack objects that are added to the result below, and query relies on
            // them being those same instances.
            assetContents = new Gson().fromJson(new String(buffer, StandardCharsets.UTF_8), SPacks.class);
            packs.addAll(assetContents.getSticker_packs());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The store is set up before hawkFacade is read. It keeps the imported pack list under the
        // key sticker_packs and each pack's stickers under that pack's identifier.
        StickerPackImporter.setUpPackStore(getContext());
        for (StickerPack imported : Hawk.hawkFacade.get("sticker_packs", new ArrayList<StickerPack>())) {
            // Whatever list the stored pack holds is replaced by the entry under its identifier; a
            // pack with no such entry gets an empty list.
            imported.stickers = Hawk.hawkFacade.get(imported.identifier, new ArrayList<Sticker>());
            packs.add(imported);
        }
        return packs;
    }

    /**
     * Linear search where the first match wins. Asset packs come first in the list, so an imported
     * pack reusing an asset identifier is never found. Returns null when nothing matches.
     */
    public StickerPack find(List<StickerPack> packs, String identifier) {
        for (StickerPack pack : packs) {
            if (pack.identifier.equals(identifier)) {
                return pack;
            }
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Accepted paths are metadata, metadata/<identifier> and stickers/<identifier>; any other
        // path returns null rather than a cursor.
        List<String> segments = uri.getPathSegments();
        List<StickerPack> packs = packs();
        if ((segments.size() == 1 || segments.size() == 2) && segments.get(0).equals("metadata")) {
            MatrixCursor cursor = new MatrixCursor(METADATA_COLUMNS);
            for (StickerPack pack : packs) {
                if (segments.size() == 2 && !pack.identifier.equals(segments.get(1))) {
                    continue;
                }
                // StickerPack does not override equals, so contains tests identity. This works
                // only because packs() has just refilled assetContents with the same objects it
                // put in the list. Imported packs get empty store links.
                boolean asset = assetContents != null && assetContents.getSticker_packs().contains(pack);
                // Values follow METADATA_COLUMNS: the four email and website columns are empty,
                // image_data_version is "1", and both trailing flags are 0.
                cursor.addRow(new Object[]{pack.identifier, pack.name, pack.publisher, pack.tray_image_file,
                        asset ? assetContents.getAndroid_play_store_link() : "", asset ? assetContents.getIos_app_store_link() : "",
                        "", "", "", "", "1", 0, 0});
            }
            return cursor;
        }
        if (segments.size() == 2 && segments.get(0).equals("stickers")) {
            MatrixCursor cursor = new MatrixCursor(STICKER_COLUMNS);
            // An unknown identifier or a null sticker list yields an empty cursor, not null.
            StickerPack pack = find(packs, segments.get(1));
            if (pack != null && pack.getStickers() != null) {
                for (Sticker sticker : pack.getStickers()) {
                    // Null emojis become "". Two emojis, say a cat and a heart, become
                    // "cat-emoji,heart-emoji" with no spaces.
                    cursor.addRow(new Object[]{sticker.image_file, sticker.emojis == null ? "" : TextUtils.join(",", sticker.emojis)});
                }
            }
            return cursor;
        }
        return null;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        if (segments.size() != 3 || !segments.get(0).equals("stickers_asset")) {
            throw new FileNotFoundException("Not a sticker file: " + uri);
        }
        String identifier = segments.get(1);
        String name = segments.get(2);
        // The identifier must belong to a known pack before it is used to build any path.
        StickerPack pack = find(packs(), identifier);
        if (pack == null) {
            throw new FileNotFoundException("No pack " + identifier);
        }
        // An imported copy takes precedence. For example, stickers_asset/cats/cats_1.png under the
        // external files folder is opened read-only with its length left unknown.
        File imported = new File(new File(getContext().getExternalFilesDir(null), "stickers_asset"), identifier + File.separator + name);
        if (imported.isFile()) {
            return new AssetFileDescriptor(ParcelFileDescriptor.open(imported, ParcelFileDescriptor.MODE_READ_ONLY), 0, AssetFileDescriptor.UNKNOWN_LENGTH);
        }
        try {
            // Otherwise the file is read from the asset folder named by the identifier. Any
            // IOException, including a missing asset, is reported as FileNotFoundException.
            return getContext().getAssets().openFd(identifier + File.separator + name);
        } catch (IOException e) {
            throw new FileNotFoundException("No file " + name + " in pack " + identifier);
        }
    }

    @Override
    public String getType(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            return null;
        }
        switch (segments.get(0)) {
            case "metadata":
                // Plain metadata is a directory type; metadata/<identifier> is an item type.
                return (segments.size() == 1 ? "vnd.android.cursor.dir/vnd." : "vnd.android.cursor.item/vnd.") + AUTHORITY + ".metadata";
            case "stickers":
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".stickers";
            case "stickers_asset":
                // Only the tray file of a known pack is PNG. Every other name is WebP, including
                // names under an unknown pack or on a path without exactly three segments.
                StickerPack pack = segments.size() == 3 ? find(packs(), segments.get(1)) : null;
                return pack != null && segments.get(2).equals(pack.tray_image_file) ? "image/png" : "image/webp";
            default:
                return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes of every kind are refused, so the provider is read-only.
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }
}
