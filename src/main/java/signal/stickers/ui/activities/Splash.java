/*
 * Shows a splash screen with the version label, then asks Play Core for update info before moving
 * on to the pack list. onCreate forces light mode, binds the views, builds or reuses the shared
 * update component and requests the info. onUpdateInfo either starts an immediate update flow
 * under request code 101 or calls launchMainScreen, which opens StickerPacksList after a 2.5
 * second delay. onActivityResult sends every 101 result to launchMainScreen, and onResume
 * re-enters a flow that Play reports as already in progress.
 */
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

import com.google.android.play.core.appupdate.AppUpdateComponent;
import com.google.android.play.core.appupdate.AppUpdateComponentHolder;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateModule;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import signal.stickers.R;

public class Splash extends AppCompatActivity {


    /**
     * Both are set to this in onCreate, and activity is set again in onResume; activity is the
     * host passed to the update flow.
     */
    public Splash activity;
    public Context context;
    /**
     * Taken from the shared update component in onCreate; onResume relies on that having run
     * first.
     */
    public AppUpdateManager updateManager;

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
            // MODE_NIGHT_NO keeps the light theme whatever the system setting is. Once the mode is
            // already light, later launches skip the loop below.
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

        // Registers Stetho's default inspectors so the running app can be examined from Chrome
        // DevTools.
        Stetho.initializeWithDefaults (this);

        // Binding through Splash_ViewBinding fills appVersion and versionLabel, so it must run
        // before the setText below. With a label such as "Version", the text reads "Version
        // 1.0.2".
        ButterKnife.bind (this);
        appVersion.setText (versionLabel + " 1.0.2");
        activity = this;
        context = this;

        // lazily create the shared update component and take its manager
        AppUpdateComponent updateComponent;
        // Locking on the holder class means concurrent first calls build only one component. Later calls
        // reuse it.
        synchronized (AppUpdateComponentHolder.class) {
            if (AppUpdateComponentHolder.component == null) {
                Context applicationContext = getApplicationContext ();
                // Falls back to the activity itself when no application context is available.
                AppUpdateModule updateModule = new AppUpdateModule (applicationContext == null ? this : applicationContext);
                // Dagger's check throws if the module is null, so a component is never built
                // without one.
                Preconditions.checkBuilderRequirement (updateModule, AppUpdateModule.class);
                AppUpdateComponentHolder.component = new AppUpdateComponent (updateModule);
            }
            updateComponent = AppUpdateComponentHolder.component;
        }
        updateManager = updateComponent.managerProvider.get ();


        try {
            Task<AppUpdateInfo> infoTask = updateManager.getAppUpdateInfo ();
            // Both listeners run on the main thread, so the update flow and the Handler in
            // launchMainScreen start there. A failed lookup is only logged and still leads on to
            // the pack list.
            infoTask.addOnSuccessListener (TaskExecutors.MAIN_THREAD, this::onUpdateInfo);
            infoTask.addOnFailureListener (TaskExecutors.MAIN_THREAD, e -> {
                e.printStackTrace ();
                launchMainScreen ();
            });
        } catch (Exception e) {
            // If the request cannot be made at all, the error is only logged and no listener is
            // attached.
            e.printStackTrace ();
        }
    }

    @Override
    public void onResume () {
        super.onResume ();
        activity = this;

        // Each resume fetches fresh info; only success is handled, and onDownloadedUpdate decides
        // whether to show the flow again.
        updateManager.getAppUpdateInfo ().addOnSuccessListener (TaskExecutors.MAIN_THREAD, this::onDownloadedUpdate);
    }

    public void onDownloadedUpdate (AppUpdateInfo appUpdateInfo) {
        // In Play Core, availability 3 marks a developer-triggered update already in progress, so
        // the same type 1 flow with request code 101 is shown again.
        if (appUpdateInfo.updateAvailability () == 3) {
            try {
                updateManager.startUpdateFlowForResult (appUpdateInfo, 1, activity, 101);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace ();
            }
        }

    }

    public void onUpdateInfo (AppUpdateInfo appUpdateInfo) {

        // The flow starts only for status 2 when the immediate (type 1) update intent is non-null. Every other case goes
        // straight to the pack list.
        if (appUpdateInfo.updateAvailability () == 2) {
            // updateIntent returns null when the immediate type is not allowed for this update,
            // and that null is what isAvailable tests.
            boolean isAvailable = appUpdateInfo.updateIntent (AppUpdateOptions.defaultOptions (1)) != null;

            if (isAvailable) {
                try {
                    // Request code 101 brings the result back through onActivityResult, which then
                    // moves on to the pack list.
                    updateManager.startUpdateFlowForResult (appUpdateInfo, 1, activity, 101);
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

    public final void launchMainScreen () {
        // new Handler() binds to the calling thread's looper. The callers run on the main thread,
        // so the runnable fires there after 2500 ms.
        new Handler ().postDelayed (new Runnable () {
            @Override
            public void run () {

                startActivity (new Intent (Splash.this, StickerPacksList.class));
                // The default back behavior finishes the splash, so pressing back from the list
                // does not return here.
                onBackPressed ();
            }
        }, 2500);
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);

        // Every result code counts, whether the update was accepted, cancelled or failed, so the
        // pack list opens after the flow returns.
        if (requestCode == 101) {
            launchMainScreen ();
        }

    }


}
