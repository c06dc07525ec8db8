// Stand-in for Glide's RequestBuilder: G is the model (a Drawable shown as is, or a URL String
// downloaded off the main thread), j the placeholder, f the error drawable, w the target view.
package i.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class h_2 {
    public static final ExecutorService LOADER = Executors.newFixedThreadPool(2);

    public final b glide;
    public final i_2 requestManager;
    public final Context context;
    public Object G;
    public boolean J;
    public int placeholder;
    public int error;

    public h_2(b glide, i_2 requestManager, Class<?> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.context = context;
    }

    public h_2 j(int resId) {
        placeholder = resId;
        return this;
    }

    public h_2 f(int resId) {
        error = resId;
        return this;
    }

    public void w(ImageView view) {
        view.setTag(this);
        if (G instanceof Drawable) {
            view.setImageDrawable((Drawable) G);
            return;
        }
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (!(G instanceof String)) {
            if (error != 0) {
                view.setImageResource(error);
            }
            return;
        }
        String url = (String) G;
        Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap loaded = bitmap;
            main.post(() -> {
                if (view.getTag() != this) {
                    return;
                }
                if (loaded != null) {
                    view.setImageDrawable(new BitmapDrawable(view.getResources(), loaded));
                } else if (error != 0) {
                    view.setImageResource(error);
                }
            });
        });
    }
}
