package unnamed;

/** Compose's SemanticsProperties: the semantics keys the app's lambdas use. */
public final class SemanticsKeys {
    public static final PropertyKey DEFAULT_KEY = new PropertyKey();
    public static final PropertyKey ROLE = new PropertyKey();
}
