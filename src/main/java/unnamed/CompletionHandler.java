package unnamed;

/** Ends a background run with Dart's verdict. */
public interface CompletionHandler {
    void complete(boolean ok);
}
