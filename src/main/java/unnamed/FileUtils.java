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

    /** File.extension: the name after its last dot, or "" when it has none. */
    public static String extension(File file) {
        String name = file.getName();
        int index = name.lastIndexOf('.');
        return index == -1 ? "" : name.substring(index + 1);
    }
}
