package unnamed;

import java.io.IOException;

/** Creates codec adapters (media3 MediaCodecAdapter.Factory). */
public interface gu2 {
    hu2 c(i7 configuration) throws IOException;
}
