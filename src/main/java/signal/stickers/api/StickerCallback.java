/*
 * Callback that hands one String result to its implementer.
 */
package signal.stickers.api;

public interface StickerCallback {
    void onResult(String s);
}
