package unnamed;

/** A hardware-bitmap policy that always gives the same answer (Coil's ImmutableHardwareBitmapService). */
public final class Backoff implements BitmapPolicy {
    public final boolean allowHardware;
    public final int kind;

    public Backoff(boolean allowHardware, int kind) {
        this.allowHardware = allowHardware;
        this.kind = kind;
    }

    @Override
    public boolean isHardwareAllowed(DecodeConfig size) {
        return allowHardware;
    }

    @Override
    public boolean isHardwareAllowedOffMainThread() {
        return allowHardware;
    }
}
