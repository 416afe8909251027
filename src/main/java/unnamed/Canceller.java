package unnamed;

/** What a cancel guard cancels. */
public interface Canceller extends Closeable {
}
