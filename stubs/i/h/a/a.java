// Stand-in for the ad library's interstitial helper. No ad service is reached here: it shows
// nothing and reports that no ad could be loaded.
package i.h.a;

public class a {
    public final String adUnitId;

    public a(b listener, String adUnitId) {
        this.adUnitId = adUnitId;
        listener.o(3);
    }
}
