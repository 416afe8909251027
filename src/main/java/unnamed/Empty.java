package unnamed;

/** Compose's Composer.Empty: the remembered value of a slot not yet filled. */
public final class Empty {
    public static final Empty VALUE = new Empty();
}
