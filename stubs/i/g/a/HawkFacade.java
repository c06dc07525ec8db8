// Stand-in for Hawk's facade: b(key, default) gets, a(key, value) puts.
package i.g.a;

public interface HawkFacade {
    <T> T b(String key, T defaultValue);

    <T> boolean a(String key, T value);
}
