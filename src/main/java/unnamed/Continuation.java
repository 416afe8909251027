package unnamed;

/**
 * A continuation in the code's own name; it is Kotlin's, so frames and kotlinx can resume one
 * another directly: resumeWith takes the value or a Result failure.
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
