// Stand-in for Glide's RequestManager: load(drawable) starts a request for a drawable model.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder load(Drawable drawable) {
        RequestBuilder request = new RequestBuilder(glide, this, Drawable.class, context);
        request.model = drawable;
        request.isModelSet = true;
        return request;
    }
}
