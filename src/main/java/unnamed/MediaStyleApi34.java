package unnamed;

import android.app.Notification;
import android.app.PendingIntent;

/** The API 34 MediaStyle call: remote playback shown on another device. */
public final class MediaStyleApi34 {
    public static Notification.MediaStyle configurePlayback(Notification.MediaStyle style, CharSequence deviceName, int iconResource, PendingIntent chipIntent, Boolean show) {
        if (show.booleanValue()) {
            style.setRemotePlaybackInfo(deviceName, iconResource, chipIntent);
        }
        return style;
    }
}
