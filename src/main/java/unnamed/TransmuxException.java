package unnamed;

/** Why a transmux job failed (media3 ExportException): a message and an error code. */
public class TransmuxException extends Exception {
    public final int errorCode;

    public TransmuxException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
