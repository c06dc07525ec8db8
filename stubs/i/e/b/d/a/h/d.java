// Stand-in for Play Core's TaskExecutors: a runs on the main thread.
package i.e.b.d.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class d {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
