package unnamed;

import java.io.IOException;

/** An extractor's format check (media3 Extractor.sniff). */
public interface SyncProcessor {
    boolean sniff(InputStream2 input) throws IOException;
}
