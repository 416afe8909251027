package unnamed;

/**
 * Completes the future handed out for a resolver (androidx CallbackToFutureAdapter.Completer).
 * Listeners added to {@link #future} run only if the result is cancelled: once the result is set
 * or failed, that future is dropped without ever completing.
 */
public final class ResultCompleter {
    public final SettableResult result = new SettableResult();
    public SettableResult future = new SettableResult();

    public ResultCompleter() {
        result.addListener(() -> {
            SettableResult cancellation = future;
            if (result.isCancelled() && cancellation != null) {
                cancellation.complete(null);
            }
            future = null;
        }, DirectExecutor.INSTANCE);
    }

    public final boolean set(Object value) {
        return result.complete(value);
    }

    public final boolean setException(Throwable error) {
        return result.fail(error);
    }
}
