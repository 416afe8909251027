/*
 * Declares calls a controller makes on a session binder, each tagged with a sequence number and
 * able to fail with RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.Surface;

/** A controller's calls into the session's binder (media3 IMediaSession). */
public interface ControllerCallbackBinder {
    void sendMetadata(SessionBinder session, int sequence, Bundle metadata) throws RemoteException;

    void sendTrackSelectionSettings(SessionBinder session, int sequence, Bundle settings) throws RemoteException;

    void sendPlaybackParameters(SessionBinder session, int sequence, Bundle parameters) throws RemoteException;

    /**
     * Passes the surface itself rather than a Bundle.
     */
    void sendSurface(SessionBinder session, int sequence, Surface surface) throws RemoteException;
}
