/*
 * Rejects a non-positive window size or step before chunking or windowing.
 */
package unnamed;

// Kotlin's argument check for chunked/windowed.
public final class WindowChecks {
    public static void checkWindowSizeStep(int size, int step) {
        if (size <= 0 || step <= 0) {
            // Equal values name only size: size 0, step 0 reports "size 0 must be greater than
            // zero."
            throw new IllegalArgumentException(
                    size != step
                            ? "Both size " + size + " and step " + step + " must be greater than zero."
                            : "size " + size + " must be greater than zero.");
        }
    }
}
