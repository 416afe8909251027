package unnamed;

/** Compose's CompositionImpl: the scopes observing each value, and the derived states' scopes. */
public final class ReferencedMessage implements Message2 {
    public final ReferenceSet references = new ReferenceSet();
    public final ReferenceSet parent = new ReferenceSet();
}
