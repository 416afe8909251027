package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

// Kotlin file helpers.
public final class FileUtils {
    /** The whole file's content. */
    public static byte[] readBytes(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }
}
