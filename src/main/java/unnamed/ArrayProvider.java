package unnamed;

/** Gives the container readers for a stream (media3 ExtractorsFactory). */
public interface ArrayProvider {
    StreamParser[] replaceTransformers() throws IllegalAccessException;
}
