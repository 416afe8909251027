package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Work the player view posts for its audio output (kind 16: passthrough of the codec stayed silent, so the
 * codec is decoded instead: it leaves the passthrough set and the player is rebuilt where it was).
 */
public final class TrackSelectorHolder implements Runnable {
    public final int kind;
    public final AudioRenderer view;
    public final String codec;

    public TrackSelectorHolder(int kind, AudioRenderer view, String codec) {
        this.kind = kind;
        this.view = view;
        this.codec = codec;
    }

    @Override
    public final void run() {
        AudioRenderer v = view;
        if (v.disposed || v.released || !v.passthroughCodecs.contains(codec)) {
            return;
        }
        Set codecs = new HashSet(v.passthroughCodecs);
        codecs.remove(codec);
        v.passthroughCodecs = codecs;
        long position = Math.max(0L, v.player.getCurrentPosition());
        boolean playWhenReady = v.player.getPlayWhenReady();
        v.rebuildPlayer();
        v.reloadAt(position, playWhenReady);
    }
}
