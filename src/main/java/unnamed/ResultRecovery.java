package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

/**
 * Turns a coroutine's final state into the Result a continuation is resumed with.
 */
public final class ResultRecovery {
    private ResultRecovery() {
    }

    public static Object recoverResult(Object state) {
        if (state instanceof CompletedExceptionally) {
            return kotlin.ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }
}
