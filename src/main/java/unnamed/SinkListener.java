package unnamed;

// Told when an output of the provider fails.
public interface SinkListener {
    void failed(Exception ex);
}
