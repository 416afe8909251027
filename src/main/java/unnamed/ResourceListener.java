package unnamed;

/** Told when a resource has finished (its loading is complete). */
public interface ResourceListener {
    void onComplete(TrackedResource resource);
}
