package unnamed;

/** The events listener a session is acquired for. */
public interface Listener2 {
}
