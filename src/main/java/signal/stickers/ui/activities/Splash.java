package signal.stickers.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.stetho.Stetho;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import i.e.b.d.a.a.c;
import i.e.b.d.a.a.r;
import i.e.b.d.a.a.t;
import i.e.b.d.a.a.u;
import i.e.b.d.a.h.d;
import i.e.b.d.a.h.o_2;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import signal.stickers.R;

/**
 * Entry screen. It shows the version and asks the update manager for update info. Then it either
 * starts the update flow or opens the pack list after a delay.
 */
public class Splash extends AppCompatActivity {


    public Splash activity;
    public Context context;
    public i.e.b.d.a.a.b updateManager;

    @BindView(R.id.appVersion)
    public TextView appVersion;

    @BindString(R.string.versionLabel)
    public String versionLabel;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_splash);

        // set the default mode and re-apply it to every live delegate
        if (AppCompatDelegate.sDefaultNightMode != AppCompatDelegate.MODE_NIGHT_NO) {
            AppCompatDelegate.sDefaultNightMode = AppCompatDelegate.MODE_NIGHT_NO;
            // Iterate the shared delegate list under its lock. Cleared weak references come back as
            // null and are skipped.
            synchronized (AppCompatDelegate.sActivityDelegatesLock) {
                Iterator<WeakReference<AppCompatDelegate>> delegates = AppCompatDelegate.sActivityDelegates.iterator ();
                while (delegates.hasNext ()) {
                    AppCompatDelegate delegate = delegates.next ().get ();
                    if (delegate != null) {
                        delegate.applyDayNight ();
                    }
                }
            }
        }

        Stetho.initializeWithDefaults (this);

        ButterKnife.a (this);
        appVersion.setText (versionLabel + " 1.0.2");
        activity = this;
        context = this;

        // lazily create the shared update component and take its manager
        u updateComponent;
        // Locking on t.class means concurrent first calls build only one u. Later calls reuse t.a.
        synchronized (t.class) {
            if (t.a == null) {
                Context applicationContext = getApplicationContext ();
                // Fall back to this activity when there is no application context.
                i.e.b.d.a.a.h_2 updateModule = new i.e.b.d.a.a.h_2 (applicationContext == null ? this : applicationContext);
                i.e.b.b.f.r.g_2.G (updateModule, i.e.b.d.a.a.h_2.class);
                t.a = new u (updateModule);
            }
            updateComponent = t.a;
        }
        updateManager = updateComponent.f.a ();


        try {
            // On success the info goes to onUpdateInfo. On failure the pack list still opens, so a
            // failed lookup does not keep the splash up.
            o_2<i.e.b.d.a.a.a> infoTask = updateManager.a ();
            infoTask.c (d.a, this::onUpdateInfo);
            infoTask.b (d.a, e -> {
                e.printStackTrace ();
                launchMainScreen ();
            });
        } catch (Exception e) {
            e.printStackTrace ();
        }
    }

    @Override
    public void onResume () {
        super.onResume ();
        activity = this;

        // Every resume queries again. Status 3 restarts the flow with the same request code 101.
        updateManager.a ().c (d.a, this::onDownloadedUpdate);
    }

    public void onDownloadedUpdate (i.e.b.d.a.a.a appUpdateInfo) {
        if (((r) appUpdateInfo).c == 3) {
            try {
                updateManager.b (appUpdateInfo, 1, activity, 101);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace ();
            }
        }

    }

    public void onUpdateInfo (i.e.b.d.a.a.a appUpdateInfo) {

        // The flow starts only for status 2 when a(c.a(1)) is non-null. Every other case goes
        // straight to the pack list.
        if (((r) appUpdateInfo).c == 2) {
            boolean isAvailable = appUpdateInfo.a (c.a (1)) != null;

            if (isAvailable) {
                try {
                    // Request code 101 is matched in onActivityResult, which then continues to the
                    // pack list.
                    updateManager.b (appUpdateInfo, 1, activity, 101);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace ();
                    launchMainScreen ();
                }
            } else {
                launchMainScreen ();
            }

        } else {
            launchMainScreen ();
        }
    }

    /**
     * After 2500 ms on the main-thread handler, opens StickerPacksList and then calls
     * onBackPressed to leave the splash.
     */
    public final void launchMainScreen () {
        new Handler ().postDelayed (new Runnable () {
            @Override
            public void run () {

                startActivity (new Intent (Splash.this, StickerPacksList.class));
                onBackPressed ();
            }
        }, 2500);
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);

        // Any result for 101 moves on, whether the flow was accepted, declined or failed.
        if (requestCode == 101) {
            launchMainScreen ();
        }

    }


}
