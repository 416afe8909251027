package unnamed;

/** Makes the sessions of local sources. */
public final class DrmFactory {
}
