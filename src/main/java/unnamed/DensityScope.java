package unnamed;

/** Compose's Density: the scopes that measure in dp. */
public interface DensityScope {
}
