package unnamed;

import android.net.Uri;
import java.io.IOException;

/** Parses a loaded resource (media3 ParsingLoadable.Parser). */
public interface LoadableParser {
    Object parseManifest(Uri uri, SourceInputStream inputStream) throws IOException;
}
