package unnamed;

/** A provisioning request: body and server URL (media3 ExoMediaDrm.ProvisionRequest). */
public final class ProvisionRequestPayload {
    public final byte[] data;
    public final String defaultUrl;

    public ProvisionRequestPayload(byte[] data, String defaultUrl) {
        this.data = data;
        this.defaultUrl = defaultUrl;
    }
}
