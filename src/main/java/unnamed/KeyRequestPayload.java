package unnamed;

/** A key request: body and license server URL (media3 ExoMediaDrm.KeyRequest). */
public final class KeyRequestPayload {
    public final byte[] data;
    public final String licenseServerUrl;

    public KeyRequestPayload(byte[] data, String licenseServerUrl) {
        this.data = data;
        this.licenseServerUrl = licenseServerUrl;
    }
}
