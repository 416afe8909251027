package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Google Play services SafeParcelWriter. Each field is a header int, (size << 16) | id, then its
 * data; a block of unknown size starts with 0xFFFF0000 | id and a size int filled in when it ends.
 * An object is such a block with the magic id 0x4F45.
 */
public final class SafeParcelWriter {
    // Starts a block; returns where its data begins, for finishHeader.
    public static int beginHeader(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    // A null value writes nothing, so the reader leaves the field null.
    public static void writeParcelableField(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginHeader(id, parcel);
        value.writeToParcel(parcel, flags);
        finishHeader(start, parcel);
    }

    // Writes the block's size into the int before start.
    public static void finishHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
