package unnamed;

/**
 * A frame that knows the frame that called it.
 */
public interface CallerFrame {
    CallerFrame getCallerFrame();
}
