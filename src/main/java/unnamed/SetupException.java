package unnamed;

/**
 * Tink's TinkBugException: a fixed setting that failed to build, which can only be a bug.
 */
public final class SetupException extends RuntimeException {
    public SetupException(Exception cause) {
        super(cause);
    }
}
