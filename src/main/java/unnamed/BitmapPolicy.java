package unnamed;

/** Whether images may be decoded into hardware bitmaps (Coil's HardwareBitmapService). */
public interface BitmapPolicy {
    boolean isHardwareAllowed(DecodeConfig size);

    boolean isHardwareAllowedOffMainThread();
}
