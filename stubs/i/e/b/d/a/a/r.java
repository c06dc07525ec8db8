// Stand-in for Play Core's AppUpdateInfo implementation: c is the update availability
// (1 none, 2 available, 3 an update already in progress).
package i.e.b.d.a.a;

import android.app.PendingIntent;

public class r extends a {
    public final int c;
    public final PendingIntent immediateUpdateIntent;

    public r(int availability, PendingIntent immediateUpdateIntent) {
        this.c = availability;
        this.immediateUpdateIntent = immediateUpdateIntent;
    }

    @Override
    public Object a(c options) {
        return options.appUpdateType == 1 ? immediateUpdateIntent : null;
    }
}
