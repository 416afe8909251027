/*
 * Builds a FormatSupport, reusing the shared NONE for mode 0.
 */
package unnamed;

public final class FormatSupportBuilder {
    public int mode;

    public FormatSupport build() {
        return mode == 0 ? FormatSupport.NONE : new FormatSupport(mode);
    }
}
