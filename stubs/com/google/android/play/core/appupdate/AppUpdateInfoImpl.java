// Stand-in for Play Core's AppUpdateInfo implementation: updateAvailability is the update availability
// (1 none, 2 available, 3 an update already in progress).
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfoImpl extends AppUpdateInfo {
    public final int updateAvailability;
    public final PendingIntent immediateUpdateIntent;

    public AppUpdateInfoImpl(int availability, PendingIntent immediateUpdateIntent) {
        this.updateAvailability = availability;
        this.immediateUpdateIntent = immediateUpdateIntent;
    }

    @Override
    public int updateAvailability() {
        return updateAvailability;
    }

    @Override
    public Object updateIntent(AppUpdateOptions options) {
        return options.appUpdateType == 1 ? immediateUpdateIntent : null;
    }
}
