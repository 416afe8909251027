package unnamed;

/** The state a visit leaves: handled, still pending, complete. */
public final class VisitFlags {
    public boolean handled;
    public boolean pending = true;
    public boolean complete;
}
