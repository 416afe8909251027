package unnamed;

/** The app's transformer listener, bound to the composition of one transmux job. */
public final class TransmuxListener implements TransformListener {
    public final CompositionItem composition;

    public TransmuxListener(CompositionItem composition) {
        this.composition = composition;
    }
}
