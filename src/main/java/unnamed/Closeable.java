package unnamed;

/** Something that can be cancelled (not java.io.Closeable). */
public interface Closeable {
    void cancel();
}
