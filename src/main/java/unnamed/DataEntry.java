package unnamed;

/** Compose's DerivedState. */
public interface DataEntry {
}
