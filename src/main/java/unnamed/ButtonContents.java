package unnamed;

/** Static content lambdas of the app's buttons. */
public final class ButtonContents {
    /** The header button's label; the app's label is not part of this code, so it draws nothing. */
    public static final TwoArgFunction HEADER = (composer, changed) -> Unit.INSTANCE;
}
