package unnamed;

/** Told when a resource has finished (its loading is complete). */
public interface vh3 {
    void onComplete(px4 resource);
}
