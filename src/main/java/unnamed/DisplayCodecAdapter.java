package unnamed;

import android.view.Display;

/** A codec adapter tied to the display its frames are shown on; neither is read here. */
public final class DisplayCodecAdapter implements CodecAdapter {
    public DisplayCodecAdapter(CodecAdapter adapter, Display display) {
    }
}
