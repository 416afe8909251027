package unnamed;

/**
 * Marks an object that stands for a view.
 */
public interface ViewProvider {
}
