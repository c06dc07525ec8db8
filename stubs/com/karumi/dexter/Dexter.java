// Stand-in for Dexter: check() reports a granted permission at once; otherwise it asks the system
// (after the rationale step when the activity wants one) and reports the answer, a refusal as
// permanent when the activity would show no rationale.
package com.karumi.dexter;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.HashMap;
import java.util.Map;

public class Dexter {
    public static final int REQUEST_CODE = 42;
    public static final Map<Activity, Dexter> PENDING = new HashMap<>();

    public final Activity activity;
    public String permission;
    public PermissionListener listener;

    public Dexter(Activity activity) {
        this.activity = activity;
    }

    public static Dexter withActivity(Activity activity) {
        return new Dexter(activity);
    }

    public Dexter withPermission(String permission) {
        this.permission = permission;
        return this;
    }

    public Dexter withListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public void check() {
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted(new PermissionGrantedResponse(permission));
        } else if (activity.shouldShowRequestPermissionRationale(permission)) {
            listener.onPermissionRationaleShouldBeShown(new PermissionRequest(permission), this::request);
        } else {
            request();
        }
    }

    /**
     * Dexter requests through its own activity; this stub calls requestPermissions on the caller's
     * activity, which must pass the results to onPermissionsResult.
     */
    public void request() {
        PENDING.put(activity, this);
        activity.requestPermissions(new String[]{permission}, REQUEST_CODE);
    }

    /** Called by the activity with the system's answer. */
    public static void onPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        Dexter pending = requestCode == REQUEST_CODE ? PENDING.remove(activity) : null;
        if (pending == null) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pending.listener.onPermissionGranted(new PermissionGrantedResponse(pending.permission));
        } else {
            boolean permanently = !activity.shouldShowRequestPermissionRationale(pending.permission);
            pending.listener.onPermissionDenied(new PermissionDeniedResponse(pending.permission, permanently));
        }
    }
}
