package unnamed;

// How an output provider can play a format: 0 not at all, 2 directly.
public final class FormatSupport {
    public static final FormatSupport NONE = new FormatSupport(0);
    public final int mode;

    public FormatSupport(int mode) {
        this.mode = mode;
    }
}
