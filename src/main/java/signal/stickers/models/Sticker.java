/*
 * A single sticker (its image file name, emoji list, size and uri) that can be passed between
 * components as a Parcelable. writeToParcel writes image_file, emojis and size in that order, and
 * the parcel constructor reads them back in the same order, so the two must change together.
 * CREATOR rebuilds stickers through that constructor.
 */
package signal.stickers.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Sticker implements Parcelable {

    public final String image_file;
    public final List<String> emojis;
    /**
     * Stays 0 until setSize is called.
     */
    public long size;
    /**
     * Where an online sticker is downloaded from.
     */
    public String uri;

    public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel in) {
            return new Sticker(in);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };

    private Sticker(Parcel in) {
        this.image_file = in.readString();
        this.emojis = in.createStringArrayList();
        this.size = in.readLong();
    }

    public Sticker(String image_file, List<String> emojis) {
        this.image_file = image_file;
        this.emojis = emojis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image_file);
        dest.writeStringList(emojis);
        dest.writeLong(size);
    }
}
