package unnamed;

import java.util.UUID;

/** Runs DRM provisioning and key requests against a server (media3 MediaDrmCallback). */
public interface DrmCallback {
    Object executeProvisionRequest(ProvisionRequestPayload request) throws DrmException;

    DrmResponse executeKeyRequest(UUID uuid, KeyRequestPayload request) throws DrmException;
}
