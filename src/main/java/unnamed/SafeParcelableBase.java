package unnamed;

import android.os.Parcelable;

/**
 * Google Play services AbstractSafeParcelable: a Parcelable written as a SafeParcelWriter object block.
 */
public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
