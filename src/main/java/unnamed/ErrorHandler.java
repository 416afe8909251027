package unnamed;

/** The error handler a session is acquired with. */
public interface ErrorHandler {
}
