package unnamed;

import java.io.IOException;

/** Creates codec adapters (media3 MediaCodecAdapter.Factory). */
public interface CodecAdapterFactory {
    CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException;
}
