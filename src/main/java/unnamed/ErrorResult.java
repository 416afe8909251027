package unnamed;

// Kotlin's Result.Failure: the value a runCatching block gives when its body threw.
public class ErrorResult {
    public final Throwable exception;

    public ErrorResult(Throwable exception) {
        this.exception = exception;
    }
}
