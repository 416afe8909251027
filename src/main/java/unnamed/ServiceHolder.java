package unnamed;

import java.util.Set;

/**
 * Google Play services' BaseGmsClient, reduced to what a connection report reads: the scopes the
 * client asks for, its failure listener, and the service request it makes once connected (the
 * service itself is not here, so the request is kept for whoever reads it).
 */
public class ServiceHolder {
    public final Set<Object> scopes;
    public final Object failedListener;
    /** The scopes of the last service request, null before one. */
    public Set<Object> requestedScopes;

    public ServiceHolder(Set<Object> scopes, Object failedListener) {
        this.scopes = scopes;
        this.failedListener = failedListener;
    }

    public final Set<Object> getScopes() {
        return scopes;
    }

    public final Object getFailedListener() {
        return failedListener;
    }

    public final void getRemoteService(Object accountAccessor, Set<Object> scopes) {
        requestedScopes = scopes;
    }
}
