// Stand-in for the ad library's listener: o(code) when an ad fails to load, j() when it closes.
package i.h.a;

public interface b {
    void o(int errorCode);

    void j();
}
