package unnamed;

// An input the output provider cannot configure an output for.
public final class AudioSinkException extends Exception {
    public AudioSinkException(String message) {
        super(message);
    }
}
