package org.landetec.nativevideo;

import unnamed.ValueFactory;
import unnamed.LazyValue;

/**
 * Wrapper over the native Dolby Vision RPU converter.
 *
 * Loads the `landetec_dovi` JNI library at class-init and exposes a
 * [convert] entry point. A library load failure, a non-zero native status
 * and conversion errors all collapse to a null return.
 */
public final class DoviRpu {

    public static final DoviRpu INSTANCE;

    public static final Throwable initError;

    static {
        // A failed library load is stored instead of rethrown, so class init always completes and
        // INSTANCE always exists.
        Throwable err = null;
        try {
            System.loadLibrary("landetec_dovi");
        } catch (Throwable t) {
            err = t;
        }
        initError = err;
        INSTANCE = new DoviRpu();
    }

    /**
     * Returns 4 if the library failed to load, 1 if the native status call
     * threw, otherwise the status reported by the native library.
     */
    public static int loadStatus() {
        // Checked first so no native method is called when the library never loaded.
        if (initError != null) {
            return 4;
        }
        try {
            return INSTANCE.nativeStatus();
        } catch (Throwable t) {
            return 1;
        }
    }

    /** Status computed on first use; conversion only runs while it is 0. */
    public static final LazyValue lazyStatus = new LazyValue(new ValueFactory(14));

    private final native byte[] nativeConvert(byte[] input, int offset, int length);

    private final native int nativeStatus();

    /**
     * Converts the [offset, offset+length) region of the input and returns the
     * resulting payload bytes, or null on any failure.
     */
    public final byte[] convert(int offset, int length, byte[] input) {
        // Any non-zero status turns every conversion into a null result, and the native converter
        // is never called.
        int status = ((Number) lazyStatus.getValue()).intValue();
        if (status != 0) return null;
        // A zero or negative length returns null before reaching native code. The offset is not
        // checked here.
        if (length <= 0) return null;
        try {
            // Errors thrown from native code, including linkage errors, are caught and become
            // null.
            return nativeConvert(input, offset, length);
        } catch (Throwable t) {
            return null;
        }
    }
}
