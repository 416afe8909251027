package unnamed;

/**
 * A frame that knows the frame that called it; kotlinx walks these (CoroutineStackFrame) to
 * rebuild the stack of a coroutine.
 */
public interface CallerFrame extends kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    @Override
    CallerFrame getCallerFrame();
}
