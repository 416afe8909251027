package unnamed;

import android.os.RemoteException;

/** One call from a controller to the session's binder, with its sequence number. */
public interface RemoteCallbackTask {
    void notifyCallback(ControllerCallbackBinder binder, int sequence) throws RemoteException;
}
