package unnamed;

/** Kotlin's Function2, whatever the name says: a function of two arguments. */
public interface SuspendFunction {
    Object invoke(Object first, Object second);
}
