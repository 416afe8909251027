/*
 * Pending result whose failures are reported as the Status itself, which already implements
 * Result.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FailedPendingResult extends BasePendingResult {
    public final /* synthetic */ int mode;

    public FailedPendingResult(Looper looper) {
        super(looper);
        // mode only records which constructor was used. It is 0 for a Looper-bound result and 1
        // for one bound to a GoogleApiClient.
        this.mode = 0;
    }

    public FailedPendingResult(GoogleApiClient apiClient) {
        super(apiClient);
        this.mode = 1;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Both modes return the same Status unchanged.
        switch (this.mode) {
            case 0:
                return status;
            default:
                return status;
        }
    }
}
