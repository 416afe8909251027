package unnamed;

/** Forwards a child source's events to its owner's listener under mapped ids (media3 CompositeMediaSource). */
public final class EventForwarder {
    public final ListenerEntry owner;

    public EventForwarder(ListenerEntry owner) {
        this.owner = owner;
    }
}
