// Stand-in for Remote Config's fetch step that ends a fetch with an empty result.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

public class FetchResultIgnored {
    public static final Task.SuccessContinuation<Object, Void> INSTANCE = unused -> Task.forResult(null);
}
