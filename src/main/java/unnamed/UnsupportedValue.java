package unnamed;

/** The argument type of MultiFunction's kinds 12 and 13, whose cast always fails: the app never passes such a value. */
public final class UnsupportedValue {
}
