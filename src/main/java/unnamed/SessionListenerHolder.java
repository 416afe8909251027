package unnamed;

/** Holds the session's load listener (a LoadListener). */
public final class SessionListenerHolder {
    public final Object listener;

    public SessionListenerHolder(Object listener) {
        this.listener = listener;
    }
}
