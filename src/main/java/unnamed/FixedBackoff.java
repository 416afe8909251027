package unnamed;

import java.io.File;

/**
 * Two roles, by constructor. Without arguments: the DRM session's retry-policy slot, whose policy
 * DrmKeyRequestHandler inlines. Kind 26: the hardware-bitmap policy for API 26 and 27 (Coil's
 * LimitedFileDescriptorHardwareBitmapService), where each hardware bitmap holds a file descriptor.
 */
public class FixedBackoff implements BitmapPolicy {
    /** Small images are not worth a descriptor. */
    private static final int MIN_SIZE = 100;
    /** The process may open about 1024 descriptors; hardware decodes stop well before that. */
    private static final int DESCRIPTOR_LIMIT = 800;

    public final int kind;

    public FixedBackoff() {
        this(0);
    }

    public FixedBackoff(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isHardwareAllowed(DecodeConfig size) {
        return size.width.px > MIN_SIZE && size.height.px > MIN_SIZE;
    }

    /** Off the main thread only while the process holds fewer than DESCRIPTOR_LIMIT descriptors. */
    @Override
    public boolean isHardwareAllowedOffMainThread() {
        String[] descriptors = new File("/proc/self/fd").list();
        return descriptors == null || descriptors.length < DESCRIPTOR_LIMIT;
    }
}
