/*
 * Writes a bitmap as a PNG file into a per-pack folder under the app's external files directory,
 * creating both folders first and replacing any file of the same name.
 */
package app.api;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public class StickerFileStore {
    public Context context;
    public String cacheDirectory;

    public StickerFileStore(Context context) {
        this.context = context;
        cacheDirectory = context.getExternalFilesDir(null)+ File.separator+"stickers_asset";
    }

    public void saveBitmap(Bitmap bitmap, String name, String pgName) {

        if (!new File(cacheDirectory).exists()) {
            new File(cacheDirectory).mkdirs();
        }

        if (!new File(cacheDirectory + File.separator+pgName).exists()) {
            new File(cacheDirectory + File.separator+pgName).mkdirs();
        }

        name.replace(".png", "").replaceAll(" ", "_");

        File f = new File(cacheDirectory + File.separator + pgName, name);
        // An existing file is deleted first; errors while writing are only printed, so the caller
        // gets no indication of failure.
        if (f.exists()) f.delete();
        try (FileOutputStream out = new FileOutputStream(f)) {

            // PNG is lossless, so Bitmap.compress ignores the quality value 40.
            bitmap.compress(Bitmap.CompressFormat.PNG, 40, out);
            out.flush();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
