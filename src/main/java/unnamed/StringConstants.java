package unnamed;

/** Shared string constants. */
public final class StringConstants {
    public static final String DEFAULT = "";
}
