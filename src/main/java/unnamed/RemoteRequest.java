package unnamed;

/** The request a remote call sends to the Play service. */
public final class RemoteRequest {
}
