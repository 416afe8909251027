package unnamed;

// Kotlin's Result.Failure under another name: an ErrorResult.
public final class FailureBox extends ErrorResult {
    public FailureBox(Throwable exception) {
        super(exception);
    }
}
