// Stand-in for Remote Config's fetch step that ends a fetch with an empty result.
package i.e.d.a0;

import i.e.b.b.n.i_2;

public class e {
    public static final i_2.SuccessContinuation<Object, Void> a = unused -> i_2.forResult(null);
}
