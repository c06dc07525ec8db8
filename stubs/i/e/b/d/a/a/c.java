// Stand-in for Play Core's AppUpdateOptions.
package i.e.b.d.a.a;

public class c {
    public final int appUpdateType;

    public c(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static c a(int appUpdateType) {
        return new c(appUpdateType);
    }
}
