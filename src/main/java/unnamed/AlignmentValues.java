package unnamed;

/** Compose's Alignment; DEFAULT is Alignment.Start. */
public final class AlignmentValues {
    public static final AlignmentValues DEFAULT = new AlignmentValues();
}
