package unnamed;

import static org.junit.Assert.assertSame;

import android.os.Looper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FailedPendingResultTest {
    @Test
    public void failedResultIsTheStatus() {
        Status status = new Status(8, "internal error");
        assertSame(status, new FailedPendingResult(Looper.getMainLooper()).createFailedResult(status));
        assertSame(status, new FailedPendingResult(new GoogleApiClient() { }).createFailedResult(status));
    }
}
