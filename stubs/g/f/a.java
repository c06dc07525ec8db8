// Stand-in for AndroidX ArrayMap.
package g.f;

import java.util.HashMap;

public class a<K, V> extends HashMap<K, V> {
}
