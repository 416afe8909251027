package unnamed;

/** A one-argument function under the name apply (StateHolder's function-adapter role). */
public interface MediaSource {
    Object apply(Object value);
}
