package unnamed;

/** The configuration of a platform AudioTrack an audio sink opened or released (media3 AudioTrackConfig). */
public final class AudioTrackConfig {
}
