package unnamed;

/** Marks a value computed on first use and then kept (Dagger Lazy). */
public interface Lazy {
}
