/*
 * Shows one sticker pack received as JSON in the "packData" extra: its tray image, its name, the
 * app name as author, the sticker count and a four-column grid of stickers. onCreate parses that
 * JSON into stickerPack, which the click handlers read later, so it must run first. The tray image
 * is read from the app's assets inside the folder named by the pack identifier. The WhatsApp
 * button sends an enable-pack request for result under request code 201, which onActivityResult
 * receives, and the Signal button opens the pack's Signal link.
 */
package signal.stickers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import g.a0.z;

import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;

import app.sticker.list.StickerAdapter;

import signal.stickers.models.StickerPack;

public class StickerPackDetails extends AppCompatActivity implements  View.OnClickListener {
    public RecyclerView stickerList;
    public StickerPack stickerPack;
    public ImageView trayImage;
    public TextView packName, author, packSize;
    public FrameLayout addToWhatsapp, addToSignal;
    public InputStream trayImageStream;
    public StickerAdapter stickerAdapter;
    public LinearLayoutManager layoutManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pack_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Four columns per row.
        layoutManager = new GridLayoutManager(this, 4);
        String json = getIntent().getStringExtra("packData");
        // The caller must put the pack JSON under "packData"; the rest of onCreate reads
        // stickerPack without a null check.
        stickerPack = new Gson().fromJson(json, StickerPack.class);
        stickerList = findViewById(R.id.sticker_list);
        stickerList.setLayoutManager(layoutManager);
        trayImage = findViewById(R.id.tray_image);
        packName = findViewById(R.id.pack_name);
        author = findViewById(R.id.author);
        packSize = findViewById(R.id.pack_size);
        addToWhatsapp = findViewById(R.id.add_to_whatsapp_button);
        addToSignal = findViewById(R.id.add_to_signal_button);
        addToSignal.setOnClickListener(this);
        addToWhatsapp.setOnClickListener(this);
        try {
            // The asset path is identifier, separator, file name: identifier "1" with tray file
            // "tray.png" opens "1/tray.png".
            trayImageStream = getAssets().open(stickerPack.identifier + File.separator + stickerPack.tray_image_file);
            z.e(StickerPackDetails.this,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // Drawable.createFromStream decodes the whole image before Glide gets it, so the
            // stream is no longer needed when it is closed. If the asset is missing, open throws,
            // the catch only logs it, and the rest of onCreate still runs.
            Glide.get(StickerPackDetails.this)
                    .requestManagerRetriever
                    .get(StickerPackDetails.this)
                    .load(Drawable.createFromStream(trayImageStream, null))
                    .placeholder(R.drawable.sticker_error)
                    .error(R.drawable.sticker_error)
                    .into(trayImage);
            trayImageStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        packName.setText(stickerPack.name);
        author.setText(getResources().getString(R.string.app_name));
        // The count is the list size, so a pack with 30 stickers shows "30 stickers".
        packSize.setText(stickerPack.getStickers().size() + " stickers");

        stickerAdapter = new StickerAdapter(this, stickerPack.getStickers(), stickerPack.identifier);
        stickerList.setAdapter(stickerAdapter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 201, the WhatsApp enable request, is handled; a cancel may carry a
        // "validation_error" string extra.
        switch (requestCode) {
            case 201:
                if (resultCode == Activity.RESULT_OK) {
                } else {
                    if (resultCode == RESULT_CANCELED && data != null) {
                        String validationError = data.getStringExtra("validation_error");
                    }
                }
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // Both buttons register this activity as their listener in onCreate, so the view id tells
        // them apart.
        switch (v.getId()) {
            case R.id.add_to_whatsapp_button:
                try {
                    Intent intent = new Intent();
                    // The extras name the pack by its identifier and name, along with a provider
                    // authority string.
                    intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                    intent.putExtra("sticker_pack_id", stickerPack.identifier);
                    intent.putExtra("sticker_pack_authority", "signal.stickers.utils.StickerContentProvider");
                    intent.putExtra("sticker_pack_name", stickerPack.name);
                    try {
                        startActivityForResult(intent, 201);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, "WhatsApp Application not installed on this device", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.add_to_signal_button:
                // signalAppStickersLink is parsed and viewed exactly as stored in the pack.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(stickerPack.signalAppStickersLink)));
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow acts like Back. The method returns true for every item, so every item
        // counts as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
