package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

/** Failures that Kotlin code throws without declaring them. */
public final class Fatal {
    /** Throws an IOException with message, although no throws clause names it. */
    public static void error(String message) {
        Fatal.<RuntimeException>sneakyThrow(new IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /** Throws a GeneralSecurityException with message, although no throws clause names it. */
    public static void fail(String message) {
        Fatal.<RuntimeException>sneakyThrow(new GeneralSecurityException(message));
    }
}
