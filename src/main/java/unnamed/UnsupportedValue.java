package unnamed;

/** The argument type of MultiFunction's kinds 12 and 13, whose cast R8 proved to fail. */
public final class UnsupportedValue {
}
