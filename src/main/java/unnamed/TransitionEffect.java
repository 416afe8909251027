package unnamed;

/** A shared-element transition between two fragment operations; isPop on back navigation. */
public final class TransitionEffect {
    public final boolean isPop;

    public TransitionEffect(boolean isPop) {
        this.isPop = isPop;
    }
}
