/*
 * Lists the sticker packs read from a JSON asset and handles the actions on them. onCreate reads
 * the asset named by the contents_json string, parses it with Gson into SPacks and shows the packs
 * in a vertical list with dividers. The add actions open a pack's link or send a sticker-pack
 * enable intent under request code 201, whose result onActivityResult reports. Back opens an exit
 * dialog instead of leaving, and the options menu offers rate and share.
 */
package signal.stickers.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONObject;

import signal.stickers.ui.actions.PackActions;
import signal.stickers.ui.helpers.ExitClickListener;
import signal.stickers.ui.helpers.RateClickListener;
import app.sticker.list.PackAdapter;

import signal.stickers.R;
import signal.stickers.models.SPacks;
import signal.stickers.models.StickerPack;

public class StickerPacksList extends AppCompatActivity implements PackAdapter.PackSelectionListener, PackActions.StickerPackActions, i.h.a.b {

    public RecyclerView packsList;
    public PackAdapter packsAdapter;
    public LinearLayoutManager layoutManager;
    public ArrayList<StickerPack> stickerPacks;
    /**
     * Holds the parsed catalog; it is re-serialized for Gson below.
     */
    public JSONObject contentsJson;

    @Override
    public void onBackPressed () {
        // Back never closes the activity directly; it only shows this dialog.
        final Dialog dialog = new Dialog (this);
        dialog.requestWindowFeature (Window.FEATURE_NO_TITLE);
        dialog.setCancelable (false);
        // Tapping outside the dialog dismisses it.
        dialog.setCanceledOnTouchOutside (true);
        // The transparent window background lets the exit layout draw its own shape.
        dialog.getWindow ().setBackgroundDrawable (new ColorDrawable (Color.TRANSPARENT));

        dialog.setContentView (R.layout.exit);
        // The yes and rate buttons get listeners built from this activity, and the rate listener
        // also receives the dialog.
        dialog.findViewById (R.id.yes).setOnClickListener (new ExitClickListener (StickerPacksList.this));
        dialog.findViewById (R.id.rate).setOnClickListener (new RateClickListener (StickerPacksList.this, dialog));
        dialog.show ();
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        this.setContentView (R.layout.activity_sticker_packs_list);

        stickerPacks = new ArrayList<> ();

        packsList = findViewById (R.id.packsList);
        // Vertical and not reversed, so the first pack in the JSON sits at the top.
        layoutManager = new LinearLayoutManager (LinearLayoutManager.VERTICAL, false);
        packsList.setLayoutManager (layoutManager);
        try {
            stickerPacks.clear ();
            // The string resource holds the asset file name, not the JSON itself.
            String jsonList = getResources ().getString (R.string.contents_json);

            String json = null;
            try {
                // Reads the whole asset into a buffer sized by available() and decodes it as
                // UTF-8.
                InputStream is = getAssets ().open (jsonList);
                int size = is.available ();
                byte[] buffer = new byte[size];
                is.read (buffer);
                is.close ();
                json = new String (buffer, "UTF-8");
            } catch (IOException ex) {
                // On failure json stays null, the JSONObject constructor below throws, and the
                // outer catch leaves the list without an adapter.
                ex.printStackTrace ();
            }

            contentsJson = new JSONObject (json);


            Log.d ("htttwew", "onCreate: " + contentsJson.toString ());


            Gson gson = new Gson();
            // Gson maps the catalog onto SPacks, whose sticker pack list fills stickerPacks.
            SPacks model = gson.fromJson (contentsJson.toString (), SPacks.class);

            stickerPacks.addAll (model.getSticker_packs ());


            // This activity is passed as both context and selection listener.
            packsAdapter = new PackAdapter (this, stickerPacks, this);
            packsList.addItemDecoration (new DividerItemDecoration (this, DividerItemDecoration.VERTICAL));
            packsList.setAdapter (packsAdapter);


        } catch (Exception e) {
            e.printStackTrace ();
        }


    }

    @Override
    public void o (int position) {

    }

    @Override
    public void j () {

    }

    @Override
    public void onAddToSignal (StickerPack stickerPack) {
        // Opens the pack's link through ACTION_VIEW, so any app that handles that link receives
        // it.
        Intent i = new Intent (Intent.ACTION_VIEW,
                Uri.parse (stickerPack.signalAppStickersLink));
        startActivity (i);
    }

    @Override
    public void onAddToWhatsApp (StickerPack newPack) {
        try {
            Intent whatsappIntent = new Intent ();
            whatsappIntent.setAction ("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
            // Identifier, content provider authority and name are the three extras sent with the
            // enable action.
            whatsappIntent.putExtra ("sticker_pack_id", newPack.identifier);
            whatsappIntent.putExtra ("sticker_pack_authority", "signal.stickers.utils.StickerContentProvider");
            whatsappIntent.putExtra ("sticker_pack_name", newPack.name);

            try {
                // Request code 201 brings the answer back to onActivityResult.
                startActivityForResult (whatsappIntent, 201);
            } catch (ActivityNotFoundException e) {
                // No installed app handles the action, so the user sees a toast instead.
                Toast.makeText (StickerPacksList.this, "WhatsApp Application not installed on this device", Toast.LENGTH_LONG).show ();
            }
        } catch (Exception e) {
            e.printStackTrace ();
        }
    }


    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        if (requestCode == 201) {
            if (resultCode == Activity.RESULT_OK) {
                new i.h.a.a (StickerPacksList.this, getResources ().getString (R.string.admob_interstitial));
                Toast.makeText (this, "hi", Toast.LENGTH_SHORT).show ();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null) {
                    Toast.makeText (this, data.getStringExtra ("validation_error"), Toast.LENGTH_LONG).show ();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu) {

        getMenuInflater ().inflate (R.menu.menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        Intent i = null;
        switch (item.getItemId ()) {
            case R.id.rate:
                // Rate opens the app's store page through ACTION_VIEW.
                i = new Intent (Intent.ACTION_VIEW, Uri.parse ("https://play.google.com/store/apps/details?id=signal.stickers"));
                break;
            case R.id.share:
                i = new Intent (Intent.ACTION_SEND);
                i.putExtra (Intent.EXTRA_SUBJECT, getString (R.string.app_name));
                String shareMessage = "\n\n\n Hey! make your conversation funnier by installing this application from Google PlayStore: \n" +
                        "  https://play.google.com/store/apps/details?id=signal.stickers";
                i.putExtra (Intent.EXTRA_TEXT, shareMessage);
                i.setType ("text/plain");
                // Wrapping in a chooser lets the user pick the target app for the text/plain
                // share.
                i = Intent.createChooser (i, "Share");
                break;
            default:
                // Unknown items return early, so i is never null when startActivity runs.
                return true;
        }
        startActivity (i);

        return true;
    }


}
