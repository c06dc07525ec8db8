/*
 * Imports one sticker pack described by a JSON string: it downloads the pack's images, stores them
 * on the device and asks another app to enable the pack. loadStickerPack parses the sticker
 * entries into the shared stickers list, sets up the Hawk store and requests storage permission.
 * On a grant, TrayIconTask shows the progress dialog, saves the tray icon, records the pack in
 * Hawk and starts one StickerDownloadTask per sticker. Each download task squares its image to 512
 * pixels, writes it as WEBP and publishes progress. The task for the last index dismisses the
 * dialog and sends the enable intent with ADD_PACK.
 */
package signal.stickers.ui.helpers;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.orhanobut.hawk.DefaultHawkFacade;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import signal.stickers.models.Sticker;
import signal.stickers.models.StickerPack;
import app.api.StickerFileStore;

public abstract class StickerPackImporter extends AppCompatActivity {

    /**
     * Set by loadStickerPack; the dialog and both tasks read the identifier, name, publisher, tray
     * URI and sticker array from it.
     */
    public JSONObject stickerPackJson;
    /**
     * Finished downloads, shared by all StickerDownloadTask instances; it is reset before the tray
     * task and again before the downloads start.
     */
    public int downloadedCount = 0;
    public ProgressDialog progressDialog;

    /**
     * Each download task writes its own position here, so it ends up holding the position of the
     * latest task to start.
     */
    public int currentIndex = -1;

    /**
     * Stickers of the current pack in JSON order; download tasks address them by position, so the
     * list must not change while they run.
     */
    public List<Sticker> stickers = new ArrayList<>();

    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();


    /**
     * Taller-than-wide images go to squareBitmap, which always yields 512x512 whatever the target
     * size. Others are scaled to the target width and centred vertically. Example: 1024x512 into
     * 512x512 gives r = 0.5, a scaled height of 256 and dy = (512 - 256) / 2 = 128, leaving 128
     * transparent rows above and below.
     */
    public Bitmap fitToSquare(Bitmap source, int targetWidth, int targetHeight) {

        if (source.getHeight() > source.getWidth()) {
            return squareBitmap(source);
        }

        // Scale to the target width
        float r = (float) targetWidth / source.getWidth();

        // Center vertically
        float dy = (targetHeight - source.getHeight() * r) / 2.0f;


        Bitmap target = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(target);
        Matrix matrix = new Matrix();
        matrix.postTranslate(0.0f, dy);
        // postTranslate followed by preScale makes the matrix translate(scale(p)): points are
        // scaled first and then shifted, so dy is measured in target pixels.
        matrix.preScale(r, r);


        Paint paint = new Paint();
        paint.setFilterBitmap(true);

        canvas.drawBitmap(source, matrix, paint);

        return target;
    }

    /**
     * Pads a tall image to a square whose side is its height, with the image centred horizontally,
     * then stretches that square to 512x512. Example: 300x600 gives a 600x600 canvas and dst (150,
     * 0, 450, 600), then a scale of 512/600 on both axes.
     */
    public Bitmap squareBitmap(Bitmap imageSrc) {
        // Create a new bitmap that fits the original
        Bitmap output = Bitmap.createBitmap(imageSrc.getHeight(), imageSrc.getHeight(), Bitmap.Config.ARGB_8888);


        // Redraw original Bitmap onto the second Bitmap
        Canvas canvas = new Canvas(output);
        Rect src = new Rect(0, 0, imageSrc.getWidth(), imageSrc.getHeight());
        Rect dst = new Rect((output.getWidth() - imageSrc.getWidth()) / 2, (output.getHeight() - imageSrc.getHeight()) / 2, (output.getWidth() + imageSrc.getWidth()) / 2, imageSrc.getHeight());
        canvas.drawBitmap(imageSrc, src, dst, null);


        // Scale it to 512x512
        int size = 512;
        Bitmap resized = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        // Resize and redraw it again
        Canvas canvas2 = new Canvas(resized);
        Matrix matrix = new Matrix();
        matrix.setScale((float) size / output.getWidth(), (float) size / output.getHeight());
        canvas2.drawBitmap(output, matrix, new Paint());

        return resized;
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE through Dexter. Only a grant starts the import, by resetting
     * downloadedCount and running TrayIconTask on the thread pool.
     */
    public void requestStoragePermission() {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        downloadedCount = 0;
                        new TrayIconTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // check for permanent denial of permission
                        if (response.isPermanentlyDenied()) {
                            // Show Permission Denied Dialog
                            showPermissionDeniedDialog(StickerPackImporter.this);
                        } else {
                            // A denial that is not permanent asks again at once, so the request
                            // repeats until the user grants it or denies it permanently.
                            requestStoragePermission();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // No rationale is shown; the system request simply continues.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    public static void openAppSettings(StickerPackImporter activity) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Request code 101; onActivityResult in this class acts only on ADD_PACK.
        activity.startActivityForResult(intent, 101);
    }

    public static void showPermissionDeniedDialog(final StickerPackImporter activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.P.mTitle = "Need Permissions";
        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.P.mCancelable = false;
        builder.P.mMessage = "This app needs permission to download sticker packs. You can grant them in app settings.";

        final DialogInterface.OnClickListener listener = new SettingsClickListener(activity);
        builder.P.mPositiveButtonText = "GOTO SETTINGS";
        builder.P.mPositiveButtonListener = listener;

        final DialogInterface.OnClickListener listener1 = new CancelClickListener(activity);
        builder.P.mNegativeButtonText = "Cancel";
        builder.P.mNegativeButtonListener = listener1;

        builder.create().show();
    }

    /**
     * Adds one Sticker per entry, with its file name and uri. It returns the stickers field, or
     * null if "stickers" is missing or an entry is malformed.
     */
    public List<Sticker> parseStickers(JSONObject data) {
        // Entries are appended without clearing stickers, which is why loadStickerPack clears it
        // first; after a failure, the entries already added stay in the list.
        try {
            JSONArray stickersData = data.getJSONArray("stickers");

            for (int i = 0; i < stickersData.length(); i++) {
                JSONObject stickerData = stickersData.getJSONObject(i);

                String uri = stickerData.getString("uri");
                Sticker sticker = new Sticker(stickerData.getString("imageFileName"), new ArrayList<>());
                sticker.uri = uri;
                stickers.add(sticker);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return stickers;
    }

    public void loadStickerPack(String jsonString) {
        try {
            stickers.clear();
            // Invalid JSON throws here and ends the import after the stack trace, leaving the list
            // empty.
            stickerPackJson = new JSONObject(jsonString);

            // The returned list is ignored; a failed parse still goes on with whatever entries
            // were added.
            parseStickers(stickerPackJson);

            // The pack store must be set up before the tray task stores the pack.
            setUpPackStore(this);
            requestStoragePermission();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the pack store (Hawk.hawkFacade) on the given context unless it already is.
     */
    public static void setUpPackStore(Context context) {
        // Only the first call's context is used; later calls keep the existing facade.
        if (Hawk.hawkFacade == null) {
            Hawk.hawkFacade = new DefaultHawkFacade(new HawkBuilder(context));
        }
    }

    /**
     * Request code of the pack-enable intent, checked in onActivityResult.
     */
    private static final int ADD_PACK = 200;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ADD_PACK) {
            if (resultCode != Activity.RESULT_OK) {
                // Only a cancelled result that carries data shows its validation_error text;
                // RESULT_OK and other results are ignored.
                if (resultCode == Activity.RESULT_CANCELED && data != null) {
                    Toast.makeText(this, data.getStringExtra("validation_error"), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case 0: // download progress dialog
                try {
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage("Downloading file. Please wait...");
                    progressDialog.setIndeterminate(false);
                    // The maximum is the sticker count from the JSON. A missing array or a null
                    // stickerPackJson is caught, and the dialog built so far is still returned.
                    progressDialog.setMax(stickerPackJson.getJSONArray("stickers").length());
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return progressDialog;
            default:
                return null;
        }
    }

    public class StickerDownloadTask extends AsyncTask<String, String, String> {
        /**
         * This task's sticker position. It is set in doInBackground before any download step, so a
         * failed download of the last sticker still triggers the hand-over in onPostExecute.
         */
        public int index = -1;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public String doInBackground(String... args) {
            try {
                Log.d("doInBackground:Vin", args[0]);
                // index is this task's own and is read in its onPostExecute to detect the last
                // sticker; currentIndex keeps the index of the last task that ran.
                currentIndex = index = Integer.parseInt(args[0]);
                // args[0] is the decimal position passed in by TrayIconTask.
                Sticker sticker = stickers.get(Integer.parseInt(args[0]));

                URL url = new URL(sticker.uri);
                URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                // The instrumented connection is only connected; the image bytes are read from the
                // separate stream opened on the next line.
                connection.connect();

                InputStream input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url), 8192);
                // decodeStream yields null for undecodable data, which makes fitToSquare throw;
                // the outer catch then skips the count and progress for this sticker.
                Bitmap downloadedBitmap = BitmapFactory.decodeStream(input);
                input.close();

                Bitmap squareSticker = fitToSquare(downloadedBitmap, 512, 512);

                String saveDir;
                synchronized (StickerFileStore.class) {
                    // Files go to <external files dir>/stickers_asset/<identifier>/<image_file>.
                    saveDir = getExternalFilesDir(null) + File.separator + "stickers_asset";
                }
                String packName = stickerPackJson.getString("identifier");

                File baseDir = new File(saveDir);
                File file = new File(baseDir, packName);
                String basePath = baseDir.getCanonicalPath();
                String packPath = file.getCanonicalPath();
                // Canonical paths keep the pack folder inside stickers_asset: an identifier such
                // as ../other resolves outside basePath and is rejected before anything is
                // written.
                if (!packPath.equals(basePath) && !packPath.startsWith(basePath + File.separator)) {
                    throw new IOException("Invalid sticker pack identifier: " + packName);
                }

                Log.d("stickerFileName", sticker.image_file);

                // Creates stickers_asset and the pack folder as needed.
                file.mkdirs();

                File stickerFile = new File(file, sticker.image_file);

                // An existing file with the same name is deleted so the new image replaces it.
                if (stickerFile.exists())
                    stickerFile.delete();

                try {
                    FileOutputStream out = new FileOutputStream(stickerFile);
                    // WEBP at quality 90; a write failure is only printed, and the sticker still
                    // counts as downloaded below.
                    squareSticker.compress(Bitmap.CompressFormat.WEBP, 90, out);
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                downloadedCount++;

                // Whole-number percentage: 3 of 4 stickers gives 3 * 100 / 4 = 75. TrayIconTask
                // starts no task for an empty list, so this never divides by zero from there.
                String progress = "" + (downloadedCount * 100 / stickers.size());

                publishProgress(progress);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        public void onProgressUpdate(String... progress) {
            // setting progress percentage
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        public void onPostExecute(String s) {
            // The task of the last index hands the pack over. The tasks run serially, so it
            // finishes last.
            if (index + 1 == stickers.size()) {
                //download is done.


                dismissDialog(0);


                try {
                    Intent intent = new Intent();
                    intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                    // The intent carries the pack identifier, the content provider authority and
                    // the pack name; ADD_PACK routes the answer to onActivityResult, and if no app
                    // handles the action a toast says so.
                    intent.putExtra("sticker_pack_id", stickerPackJson.getString("identifier"));
                    intent.putExtra("sticker_pack_authority", "signal.stickers.utils.StickerContentProvider");
                    intent.putExtra("sticker_pack_name", stickerPackJson.getString("name"));

                    try {
                        startActivityForResult(intent, ADD_PACK);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(StickerPackImporter.this, "WhatsApp Application not installed on this device", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    public class TrayIconTask extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();


            // Runs on the UI thread before the tray download, so progressDialog exists before any
            // download task publishes progress.
            showDialog(0);
        }

        @Override
        public String doInBackground(String... args) {

            try {
                Log.d("TrayImageUri", stickerPackJson.getString("trayImageUri").replace(" ", "%20"));

                // Only spaces are encoded: a URI ending in my tray.png becomes my%20tray.png;
                // other characters are used as they are.
                URL url = new URL(stickerPackJson.getString("trayImageUri").replace(" ", "%20"));
                URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                connection.connect();

                InputStream input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url), 8192);
                Bitmap downloadedBitmap = BitmapFactory.decodeStream(input);
                input.close();
                // Scaled to 96x96 without filtering, whatever the source aspect ratio.
                Bitmap trayIcon = Bitmap.createScaledBitmap(downloadedBitmap, 96, 96, false);

                StickerFileStore stickerFileStore;
                synchronized (StickerFileStore.class) {
                    stickerFileStore = new StickerFileStore(StickerPackImporter.this);
                }
                // Saved as tray_icon.png under the pack identifier; this matches the
                // tray_image_file set in onPostExecute.
                stickerFileStore.saveBitmap(trayIcon, "tray_icon.png", stickerPackJson.getString("identifier"));

            } catch (Exception e) {
                // A failure is only logged; onPostExecute still records the pack and starts the
                // downloads.
                e.printStackTrace();
                Log.d("exception_tracker", String.valueOf(e.getMessage()));
            }
            return null;
        }

        @Override
        public void onProgressUpdate(String... progress) {
        }

        @Override
        public void onPostExecute(String s) {
            try {
                //first lets check if current stored sticerpacks are not nul
                stickerPacks = Hawk.hawkFacade.get("sticker_packs", new ArrayList<StickerPack>());

                // A null list from the store is replaced by an empty one.
                if (stickerPacks == null) {
                    stickerPacks = new ArrayList<>();
                }

                for (int i = 0; i < stickerPacks.size(); i++) {
                    if (stickerPacks.get(i).identifier.equals(stickerPackJson.getString("identifier"))) {
                        //remove and update
                        stickerPacks.remove(i);
                        // Steps back after a removal so the element that shifted into position i
                        // is checked too; in [A, X, X] with X matching, both X entries are
                        // removed.
                        i--;
                    }
                }

                // The pack being imported takes their place, with the tray icon saved above.
                StickerPack pack = new StickerPack();
                pack.identifier = stickerPackJson.getString("identifier");
                pack.name = stickerPackJson.getString("name");
                pack.publisher = stickerPackJson.getString("publisher");
                pack.tray_image_file = "tray_icon.png";
                // A copy, so later changes to stickers, such as the clear in loadStickerPack,
                // leave this pack's list alone.
                pack.stickers = new ArrayList<>(stickers);
                stickerPacks.add(pack);

                // The stickers are stored under the pack identifier, and the list is saved.
                Hawk.hawkFacade.put(stickerPackJson.getString("identifier"), stickers);
                Hawk.hawkFacade.put("sticker_packs", stickerPacks);

                downloadedCount = 0;

                for (int i = 0; i < stickers.size(); i++) {
                    // execute() queues each task on AsyncTask's default serial executor, with the
                    // sticker position passed as a decimal string.
                    new StickerDownloadTask().execute(i + "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }
}
