/*
 * Maps a JSON document holding a "sticker_packs" list of StickerPack objects and two store link
 * strings, one for Android and one for iOS. The getters and setters read and replace the three
 * fields directly, and any field absent from the JSON stays null.
 */
package signal.stickers.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SPacks {


    @SerializedName("sticker_packs")
    public ArrayList<StickerPack> sticker_packs;

    @SerializedName("android_play_store_link")
    public String android_play_store_link;

    @SerializedName("ios_app_store_link")
    public String ios_app_store_link;

    public String getAndroid_play_store_link() {
        return android_play_store_link;
    }

    public String getIos_app_store_link() {
        return ios_app_store_link;
    }

    public ArrayList<StickerPack> getSticker_packs() {
        return sticker_packs;
    }

    public void setAndroid_play_store_link(String android_play_store_link) {
        this.android_play_store_link = android_play_store_link;
    }

    public void setIos_app_store_link(String ios_app_store_link) {
        this.ios_app_store_link = ios_app_store_link;
    }

    public void setSticker_packs(ArrayList<StickerPack> sticker_packs) {
        this.sticker_packs = sticker_packs;
    }
}
