// Stand-in for Play Core's AppUpdateInfo: a(options) is non-null when that update type is allowed.
package i.e.b.d.a.a;

public abstract class a {
    public abstract Object a(c options);
}
