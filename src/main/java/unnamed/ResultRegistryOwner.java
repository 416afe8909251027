/*
 * Exposes an activity result registry, returned as a plain Object.
 */
package unnamed;

/** androidx.activity's ActivityResultRegistryOwner. */
public interface ResultRegistryOwner {
    Object getActivityResultRegistry();
}
