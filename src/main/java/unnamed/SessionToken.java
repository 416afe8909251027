package unnamed;

import android.os.Bundle;

/** Identifies a session to controllers (media3 SessionToken); toBundle is its parcel form. */
public final class SessionToken {
    public final int uid;
    public final String packageName;

    public SessionToken(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        bundle.putString("packageName", packageName);
        return bundle;
    }
}
