package unnamed;

/** The null check of an AutoValue builder setter; the one body is ArgumentErrors.nullArgument. */
public final class ResultHandler {
    public static void failNull(String message) {
        ArgumentErrors.nullArgument(message);
    }
}
