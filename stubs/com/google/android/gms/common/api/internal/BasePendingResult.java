// Stand-in for Google Play services (com.google.android.gms.common.api.internal.BasePendingResult): a
// result that arrives later. A subclass says which result stands for a failure (createFailedResult).
package com.google.android.gms.common.api.internal;

import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class BasePendingResult<R extends Result> {
    private R result;

    // Results are delivered on the given looper's thread.
    public BasePendingResult(Looper looper) {
    }

    // Results are delivered on the client's thread.
    public BasePendingResult(GoogleApiClient client) {
    }

    protected abstract R createFailedResult(Status status);

    public final boolean isReady() {
        return result != null;
    }

    public final void setResult(R result) {
        this.result = result;
    }

    // Fails the call with status, unless its result has already come.
    public final void forceFailureUnlessReady(Status status) {
        if (!isReady()) {
            setResult(createFailedResult(status));
        }
    }
}
