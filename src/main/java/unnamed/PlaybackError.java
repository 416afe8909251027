/*
 * Exception carrying a numeric media3 error code, with errorCodeName turning that code into its
 * constant's name for logs.
 */
package unnamed;

/** A fatal playback error with its media3 error code, e.g. 2000 source, 4003 decoding, 5001 audio track init (media3 PlaybackException). */
public class PlaybackError extends Exception {
    /**
     * Stored as given; the constructor does not check it against the known codes.
     */
    public final int errorCode;

    public PlaybackError(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /** The code's name as media3 spells it, e.g. "ERROR_CODE_IO_UNSPECIFIED". */
    public final String errorCodeName() {
        // Only the codes listed here are named; any other, such as 2002, gives "invalid error
        // code" instead of throwing. The thousands digit groups them: 1 miscellaneous, 2 input and
        // output, 3 parsing, 4 decoding, 5 audio track.
        switch (errorCode) {
            case 1000: return "ERROR_CODE_UNSPECIFIED";
            case 1002: return "ERROR_CODE_BEHIND_LIVE_WINDOW";
            case 2000: return "ERROR_CODE_IO_UNSPECIFIED";
            case 2001: return "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
            case 2004: return "ERROR_CODE_IO_BAD_HTTP_STATUS";
            case 2005: return "ERROR_CODE_IO_FILE_NOT_FOUND";
            case 3001: return "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
            case 3003: return "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
            case 4001: return "ERROR_CODE_DECODER_INIT_FAILED";
            case 4003: return "ERROR_CODE_DECODING_FAILED";
            case 4004: return "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
            case 4005: return "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
            case 4006: return "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
            case 5001: return "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
            case 5002: return "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
            case 5003: return "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
            case 5004: return "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
            default: return "invalid error code";
        }
    }
}
