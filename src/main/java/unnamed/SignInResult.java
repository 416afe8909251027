/*
 * Parcelable holding a version, an Android Account, a session id and a GoogleSignInAccount,
 * written as numbered SafeParcelable fields 1 to 4. CREATOR is a ParcelableCreator built with 13.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInResult extends SafeParcelableBase {
    public static final Parcelable.Creator<SignInResult> CREATOR = new ParcelableCreator(13);
    public final int version;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public SignInResult(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start offset is passed to finishHeader, which completes the header; every
        // field write must fall between these two calls.
        int start = SafeParcelWriter.beginHeader(20293, parcel);
        // Each int field gets a header with its field id and size 4, then the raw int; ids 1 to 4
        // must match the reading side.
        SafeParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        SafeParcelWriter.writeParcelableField(parcel, 2, this.account, flags);
        SafeParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.sessionId);
        SafeParcelWriter.writeParcelableField(parcel, 4, this.signInAccount, flags);
        SafeParcelWriter.finishHeader(start, parcel);
    }
}
