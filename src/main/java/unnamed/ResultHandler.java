package unnamed;

/** The null check of an AutoValue builder setter. */
public final class ResultHandler {
    public static void failNull(String message) {
        throw new NullPointerException(message);
    }
}
