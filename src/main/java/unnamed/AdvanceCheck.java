package unnamed;

/** Moves a loop on when it is due; true once it has finished. */
public interface AdvanceCheck {
    boolean advanceIfNeeded();
}
