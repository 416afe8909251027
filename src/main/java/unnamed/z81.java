package unnamed;

/** Supplies a value (javax.inject Provider). */
public interface z81 {
    Object get();
}
