/*
 * Checks that ApiCallback.fromException turns a RemoteException into a Status with code 19 and a
 * message made of the exception's simple class name and its text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.RemoteException;
import com.google.android.gms.common.api.Status;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiCallbackTest {
    @Test
    public void remoteFailureBecomesStatus19() {
        Status status = ApiCallback.fromException(new RemoteException("x"));
        assertEquals(19, status.getStatusCode());
        assertEquals("RemoteException: x", status.getStatusMessage());
    }
}
