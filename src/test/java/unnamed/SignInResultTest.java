/*
 * Writes a SignInResult to a Parcel and reads it back through CREATOR. It checks that version,
 * account, session id and signed-in account survive and that reading consumes exactly what was
 * written, then repeats the round trip with null account fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.os.Parcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInResultTest {
    @Test
    public void fieldsRoundTrip() {
        Account account = new Account("u@example.org", "com.google");
        SignInResult in = new SignInResult(2, account, 41, new GoogleSignInAccount("u@example.org"));
        Parcel parcel = Parcel.obtain();
        in.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The writer's first int is checked on its low 16 bits, and the parcel is rewound
        // afterwards so that CREATOR reads from the start.
        assertEquals(0x4F45, parcel.readInt() & 0xFFFF);
        parcel.setDataPosition(0);
        SignInResult out = SignInResult.CREATOR.createFromParcel(parcel);
        assertEquals(2, out.version);
        assertEquals(account, out.account);
        assertEquals(41, out.sessionId);
        assertEquals("u@example.org", out.signInAccount.getEmail());
        // Equal position and size mean the reader took every field the writer put, with nothing
        // left over.
        assertEquals(parcel.dataSize(), parcel.dataPosition());

        parcel.setDataPosition(0);
        // The same parcel is rewritten from position 0; a null account and a null signed-in
        // account must come back as null.
        new SignInResult(1, null, 0, null).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SignInResult empty = SignInResult.CREATOR.createFromParcel(parcel);
        assertNull(empty.account);
        assertNull(empty.signInAccount);
        parcel.recycle();
    }
}
