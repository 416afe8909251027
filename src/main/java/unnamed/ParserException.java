package unnamed;

import java.io.IOException;

/** Malformed or unsupported media data (media3 ParserException). */
public class ParserException extends IOException {
    public final boolean contentIsMalformed;

    public ParserException(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
    }

    /** A malformed-container failure with its cause. */
    public static ParserException create(Throwable cause, String message) {
        return new ParserException(message, cause, true);
    }

    /** Throws a malformed-container failure with message unless ok. */
    public static void checkContainerInput(String message, boolean ok) throws ParserException {
        if (!ok) {
            throw new ParserException(message, null, true);
        }
    }
}
