package unnamed;

/** Supplies a value (javax.inject Provider, as Dagger factories implement it). */
public interface xc1 {
    Object get();
}
