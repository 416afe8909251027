package unnamed;

/** The framework transition support fragments use (androidx FragmentTransitionImpl). */
public final class TransitionSupport {
}
