package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Kotlin's closeFinally for `use` blocks. */
public final class Closer {
    /** Closes closeable; when the block failed with cause, a failure to close is added to cause instead of thrown. */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
