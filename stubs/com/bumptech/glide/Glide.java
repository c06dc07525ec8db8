// Stand-in for Glide: with(context) gives the request manager; get(context) the process-wide
// instance, whose requestManagerRetriever gives a request manager for an activity.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class Glide {
    public static Glide glide;
    public final Context context;
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    public Glide(Context context) {
        this.context = context;
    }

    public static synchronized Glide get(Context context) {
        if (glide == null) {
            glide = new Glide(context.getApplicationContext());
        }
        return glide;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(get(context), context);
    }

    public class RequestManagerRetriever {
        public RequestManager get(Activity activity) {
            return new RequestManager(Glide.this, activity);
        }
    }
}
