package unnamed;

/** A suspending function of one argument, run in a coroutine scope (Kotlin's suspend Function2). */
public interface Loader {
    Object invoke(CallScope scope, Object value);
}
