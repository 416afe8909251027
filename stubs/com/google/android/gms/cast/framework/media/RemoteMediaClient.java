// Stand-in for Google Cast's remote player control (com.google.android.gms.cast.framework.media.RemoteMediaClient)
// and the receiver's player behind it: it keeps the queue it was given, the player state and the position.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaSeekOptions;

import org.json.JSONObject;

public final class RemoteMediaClient {
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
    public MediaQueueItem[] queue = new MediaQueueItem[0];
    public int playerState = PLAYER_STATE_IDLE;
    public long positionMs;

    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, long playPosition, JSONObject customData) {
        queue = items;
        positionMs = playPosition;
        playerState = PLAYER_STATE_PLAYING;
    }

    public void play() {
        playerState = PLAYER_STATE_PLAYING;
    }

    public void pause() {
        playerState = PLAYER_STATE_PAUSED;
    }

    public void stop() {
        playerState = PLAYER_STATE_IDLE;
    }

    public void seek(MediaSeekOptions options) {
        positionMs = options.getPosition();
    }

    public int getPlayerState() {
        return playerState;
    }
}
