package unnamed;

/**
 * A failure handler: resumeWithException passes a failure on, clear drops what it holds.
 */
public abstract class AbstractHandler {
    public AbstractHandler() {
    }

    public abstract void resumeWithException(Throwable cause);

    public abstract void clear();
}
