package unnamed;

// Kotlin's Result.Failure under another name: an ErrorResult.
public final class g54 extends ErrorResult {
    public g54(Throwable exception) {
        super(exception);
    }
}
