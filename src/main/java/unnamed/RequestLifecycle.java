package unnamed;

// The lifecycle an image request is bound to.
public final class RequestLifecycle {
}
