// Stand-in for Play Core's AppUpdateManager: a() asks for update info, b(..) starts the update flow.
package i.e.b.d.a.a;

import android.app.Activity;
import android.content.IntentSender;

import i.e.b.d.a.h.o_2;

public interface b {
    o_2<a> a();

    boolean b(a info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException;
}
