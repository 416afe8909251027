package unnamed;

/** A function without arguments (Kotlin's Function0). */
public interface Provider {
    Object get();
}
