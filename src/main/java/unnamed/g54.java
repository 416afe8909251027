package unnamed;

// Kotlin's Result.Failure under another name: what a runCatching block gives when its body threw.
public final class g54 {
    public final Throwable exception;

    public g54(Throwable exception) {
        this.exception = exception;
    }
}
