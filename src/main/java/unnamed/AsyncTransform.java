package unnamed;

/** Turns a value into a future (Guava AsyncFunction). */
public interface AsyncTransform {
    ListenableResult apply(Object value);
}
