package unnamed;

import android.content.Context;

public final class AudioSinkBuilder {
    public final Context context;
    // Opens the tracks of the built provider; null for plain PCM tracks.
    public RendererFactory factory;

    public AudioSinkBuilder(Context context) {
        this.context = context;
    }

    public AudioOutputSink build() {
        return new AudioOutputSink(context, factory);
    }
}
