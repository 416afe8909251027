package unnamed;

// Kotlin's Result.Failure under another name: what a runCatching block gives when its body threw.
public final class FailureBox {
    public final Throwable exception;

    public FailureBox(Throwable exception) {
        this.exception = exception;
    }
}
