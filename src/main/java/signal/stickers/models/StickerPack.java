package signal.stickers.models;

import java.util.ArrayList;

/**
 * One pack of the asset contents.json, stored by identifier. Its stickers live in the asset folder
 * named by identifier, beside tray_image_file; an imported pack's files live under the external
 * files' {@code stickers_asset/<identifier>}.
 */
public class StickerPack {
    public String identifier;
    public String name;
    public String publisher;
    public String tray_image_file;
    public String signalAppStickersLink;
    public ArrayList<Sticker> stickers;

    public ArrayList<Sticker> getStickers() {
        return stickers;
    }
}
