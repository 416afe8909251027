package unnamed;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

/** Platform MediaStyle calls of the compat media style. */
public final class MediaStyleApi {
    public static Notification.MediaStyle newMediaStyle() {
        return new Notification.MediaStyle();
    }

    /** Sets the compact-view actions and the session token, each only when given. */
    public static Notification.MediaStyle configure(Notification.MediaStyle style, int[] actions, MediaSessionCompat.Token token) {
        if (actions != null) {
            style.setShowActionsInCompactView(actions);
        }
        if (token != null) {
            style.setMediaSession((MediaSession.Token) token.getToken());
        }
        return style;
    }

    public static void setStyle(Notification.Builder builder, Notification.MediaStyle style) {
        builder.setStyle(style);
    }
}
