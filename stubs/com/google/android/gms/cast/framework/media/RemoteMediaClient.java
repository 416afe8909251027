// Stand-in for Google Cast (com.google.android.gms.cast.framework.media.RemoteMediaClient): the remote
// player's controls. It keeps the player state (MediaStatus: 1 idle, 2 playing, 3 paused) and the
// position the last seek asked for.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaSeekOptions;

public class RemoteMediaClient {
    private int playerState = 1;
    private long position;

    public void play() {
        playerState = 2;
    }

    public void pause() {
        playerState = 3;
    }

    public void stop() {
        playerState = 1;
        position = 0;
    }

    public void seek(MediaSeekOptions options) {
        position = options.getPosition();
    }
}
