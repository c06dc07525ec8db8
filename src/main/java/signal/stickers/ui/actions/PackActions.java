package signal.stickers.ui.actions;

import app.ui.stickers.AddStickerPackSheet;

public class PackActions {
    /**
     * The actions the add sheet calls on the pack list.
     */
    public interface StickerPackActions extends AddStickerPackSheet.StickerPackActions {
    }
}
