// Stand-in for Play services' builder check.
package i.e.b.b.f.r;

public class g_2 {
    public static <T> void G(T instance, Class<T> cls) {
        if (instance == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }
}
