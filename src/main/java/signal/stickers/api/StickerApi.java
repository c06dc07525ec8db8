package signal.stickers.api;

import i.e.e.r;

import app.platform.d;
import o.j0.e;
import o.j0.a;
import o.j0.l_2;

/**
 * Each endpoint path is the relative string given in its annotation.
 */
public interface StickerApi {
    @e(value = "getCategories")
    d<r> getCategories();

    @l_2(value = "getStickers")
    d<r> getStickers(@a r jsonString);

    @l_2(value = "getCategoryBasedStickers")
    d<r> getCategoryBasedStickers(@a r jsonString);
}
