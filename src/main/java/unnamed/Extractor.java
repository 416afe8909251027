package unnamed;

import java.io.IOException;

/** Finds the byte position of a timestamp in a stream (media3 BinarySearchSeeker.TimestampSeeker). */
public interface Extractor {
    SeekResult searchForTimestamp(InputStream2 input, long targetTimestamp) throws IOException;

    void onSeekFinished();
}
