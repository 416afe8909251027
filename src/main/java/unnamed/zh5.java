package unnamed;

import android.view.Display;

/** A codec adapter tied to the display its frames are shown on. */
public final class zh5 implements hu2 {
    public final hu2 adapter;
    public final Display display;

    public zh5(hu2 adapter, Display display) {
        this.adapter = adapter;
        this.display = display;
    }
}
