/*
 * Base for an API call that carries a status code and is run against an ApiClientConnection.
 * Subclasses do the work in doExecute and report back through setResult, setFailureResult or
 * setException.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallback {
    public final int statusCode;

    public ApiCallback(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Builds a Status with fixed code 19 and a message of the form "SimpleName: message". A
     * DeadObjectException with no message gives "DeadObjectException: null", because StringBuilder
     * appends a null String as "null". The builder capacity is only a size hint.
     */
    public static Status fromException(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        StringBuilder sb = new StringBuilder(simpleName.length() + 2);
        sb.append(simpleName);
        sb.append(": ");
        sb.append(localizedMessage);
        return new Status(19, sb.toString(), null, null);
    }

    public abstract void doExecute(ApiClientConnection connection) throws DeadObjectException;

    public abstract void setException(Exception exception);

    public abstract void setFailureResult(Status status);

    public abstract void setResult(StateHolder stateHolder, boolean z);
}
