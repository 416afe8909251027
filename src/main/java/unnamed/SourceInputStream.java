package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The bytes of a loaded source, read as a stream by parsers. */
public class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
