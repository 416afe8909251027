package unnamed;

import android.view.Display;

/** A codec adapter tied to the display its frames are shown on; neither is read here. */
public final class zh5 implements hu2 {
    public zh5(hu2 adapter, Display display) {
    }
}
