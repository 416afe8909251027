package unnamed;

/** Told how loading a secondary subtitle went. */
public interface EventListener {
    void onEvent(String message);
}
