// Stand-in for Play Core's AppUpdateInfo: the update availability, and updateIntent(options), which
// is non-null when that update type is allowed.
package com.google.android.play.core.appupdate;

public abstract class AppUpdateInfo {
    public abstract int updateAvailability();

    public abstract Object updateIntent(AppUpdateOptions options);
}
