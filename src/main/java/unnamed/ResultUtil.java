package unnamed;

/**
 * Kotlin Result helpers.
 */
public final class ResultUtil {
    private ResultUtil() {
    }

    /** The failed Result a continuation is resumed with. */
    public static Object failure(Throwable cause) {
        return kotlin.ResultKt.createFailure(cause);
    }
}
