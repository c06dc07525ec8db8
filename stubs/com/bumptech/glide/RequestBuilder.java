// Stand-in for Glide's RequestBuilder: the model is a Drawable shown as is, or a URL String
// downloaded off the main thread, with a placeholderId and an errorId drawable, into a target view.
package com.bumptech.glide;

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

public class RequestBuilder {
    public static final ExecutorService LOADER = Executors.newFixedThreadPool(2);

    public final Glide glide;
    public final RequestManager requestManager;
    public final Context context;
    public Object model;
    public boolean isModelSet;
    public int placeholderId;
    public int errorId;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.context = context;
    }

    public RequestBuilder placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    public RequestBuilder error(int resId) {
        errorId = resId;
        return this;
    }

    public void into(ImageView view) {
        view.setTag(this);
        if (model instanceof Drawable) {
            view.setImageDrawable((Drawable) model);
            return;
        }
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        // Any other model, such as a resource id, Uri or File, shows the error drawable here;
        // Glide would load those.
        if (!(model instanceof String)) {
            if (errorId != 0) {
                view.setImageResource(errorId);
            }
            return;
        }
        String url = (String) model;
        Handler main = new Handler(Looper.getMainLooper());
        // Each call downloads and decodes the full-size image anew; Glide caches images and
        // downsamples them to the view.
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
                } else if (errorId != 0) {
                    view.setImageResource(errorId);
                }
            });
        });
    }
}
