package unnamed;

/**
 * The party told about a scheduled callback.
 */
public interface EventHandler {
}
