// Stand-in for Play services' TaskExecutors: a runs on the main thread.
package i.e.b.b.n;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class k_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
