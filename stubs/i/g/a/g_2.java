// Stand-in for Hawk, the key/value store: a is the facade set up by Hawk.init(..).build().
package i.g.a;

public class g_2 {
    public static HawkFacade a;
}
