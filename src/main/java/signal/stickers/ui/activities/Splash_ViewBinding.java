/*
 * Fills Splash's ButterKnife fields. The constructor finds the required appVersion TextView inside
 * source and reads versionLabel from that view's resources.
 */
package signal.stickers.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import signal.stickers.R;

public class Splash_ViewBinding implements Unbinder {
    public Splash target;

    public Splash_ViewBinding(Splash target, View source) {
        this.target = target;

        target.appVersion = Utils.findRequiredViewAsType(source, R.id.appVersion, "field 'appVersion'", TextView.class);
        target.versionLabel = source.getContext().getResources().getString(R.string.versionLabel);

    }
}
