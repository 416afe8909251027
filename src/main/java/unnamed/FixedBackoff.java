package unnamed;

/** The DRM session's retry-policy slot; DrmKeyRequestHandler inlines the policy itself. */
public class FixedBackoff {
}
