package unnamed;

/** The value type of MultiFunction's identity lambda (kind 2). */
public final class WrappedValue {
}
