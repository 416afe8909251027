package unnamed;

/** Starts the work that completes a future (androidx CallbackToFutureAdapter.Resolver); returns a debug tag. */
public interface FutureResolver {
    Object run(ResultCompleter completer);
}
