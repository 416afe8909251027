package unnamed;

/** Holds the platform transition support (androidx FragmentTransition.PLATFORM_IMPL). */
public final class Transitions {
    public static final TransitionSupport platformImpl = new TransitionSupport();
}
