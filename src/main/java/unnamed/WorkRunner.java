package unnamed;

/** A work step whose result is handed on once set. */
public final class WorkRunner {
    public Object result;
}
