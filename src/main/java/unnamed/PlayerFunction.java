package unnamed;

/**
 * Values the player view hands to its parts on demand: kind 0 whether the device decodes AV1 in hardware,
 * kind 1 the view's data source factory, kind 2 the playback position in ms.
 */
public final class PlayerFunction implements Provider {
    public final AudioRenderer view;
    public final int kind;

    public PlayerFunction(AudioRenderer view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return AudioRenderer.hasHardwareAv1Decoder(view);
            case 1:
                return view.bootDataSourceFactory;
            default:
                return view.player.getCurrentPosition();
        }
    }
}
