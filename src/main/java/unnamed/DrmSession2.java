package unnamed;

/**
 * Google Play services ConnectionResult: the outcome of connecting to a service; errorCode 0 is
 * success.
 */
public final class DrmSession2 {
    public final int errorCode;

    public DrmSession2(int errorCode) {
        this.errorCode = errorCode;
    }
}
