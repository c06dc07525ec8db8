// Stand-in for AndroidX AlertDialog and its Builder (a), whose field a holds the title, message,
// buttons and cancelable flag.
package g.b.k;

import android.content.Context;
import android.content.DialogInterface;

public class g_2 extends android.app.AlertDialog {

    public g_2(Context context) {
        super(context);
    }

    public static class AlertParams {
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        public boolean m = true;
    }

    public static class a {
        public final Context context;
        public AlertParams a = new AlertParams();

        public a(Context context) {
            this.context = context;
        }

        public g_2 a() {
            g_2 dialog = new g_2(context);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            if (a.i != null) {
                dialog.setButton(BUTTON_POSITIVE, a.i, a.j);
            }
            if (a.k != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.k, a.l);
            }
            dialog.setCancelable(a.m);
            return dialog;
        }
    }
}
