package unnamed;

/**
 * An unchecked failure carrying an int code beside message and cause.
 */
public class ProviderException extends RuntimeException {
    public final int code;

    public ProviderException(int code, String message, Exception cause) {
        super(message, cause);
        this.code = code;
    }
}
