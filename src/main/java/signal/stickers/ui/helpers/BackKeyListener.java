/*
 * Key listener for Home's premiumDialog: the back key dismisses that dialog, and returning true
 * for every key consumes it, so no key reaches the dialog's default handling.
 */
package signal.stickers.ui.helpers;

import android.content.DialogInterface;
import android.view.KeyEvent;

import signal.stickers.ui.activities.Home;

public class BackKeyListener implements DialogInterface.OnKeyListener {
    public final Home home;

    public BackKeyListener(Home home) {
        this.home = home;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            home.premiumDialog.dismiss();
        }
        return true;
    }
}
