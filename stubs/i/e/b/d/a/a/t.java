// Stand-in for Play Core's holder of the shared update component.
package i.e.b.d.a.a;

public class t {
    public static u a;
}
