package unnamed;

/** A resource whose end an owner listens for. */
public final class TrackedResource {
}
