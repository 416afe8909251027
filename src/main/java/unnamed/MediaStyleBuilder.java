/*
 * Applies a media notification style to a wrapped platform Notification.Builder, with the
 * constructor choosing the path. The no-argument form sets kind 1 and builds the style through the
 * MediaStyleApi helpers, casting token to MediaSessionCompat.Token, which stays null unless
 * assigned. The PlaybackSession form sets kind 0 and builds a Notification.MediaStyle from that
 * session's compat token, then adds the session descriptor to the notification extras.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

public final class MediaStyleBuilder extends NotificationStyle
{
    public final int kind;
    public int[] actionIndices;
    public Object token;
    
    public MediaStyleBuilder() {
        this.kind = 1;
        this.actionIndices = null;
    }

    public MediaStyleBuilder(final PlaybackSession session) {
        this.kind = 0;
        this.token = session;
    }
    
    @Override
    public final void apply(final NotificationBuilderWrapper builderWrapper) {
        switch (this.kind) {
            default: {
                final Notification.Builder notificationBuilder = builderWrapper.builder;
                // On API level 34 and above the new style first goes through
                // MediaStyleApi34.configurePlayback with null, 0, null and FALSE before the action
                // indices and token are applied.
                if (Build.VERSION.SDK_INT >= 34) {
                    MediaStyleApi.setStyle(notificationBuilder, MediaStyleApi.configure(MediaStyleApi34.configurePlayback(MediaStyleApi.newMediaStyle(), null, 0, null, Boolean.FALSE), this.actionIndices, (MediaSessionCompat.Token)this.token));
                } else {
                    MediaStyleApi.setStyle(notificationBuilder, MediaStyleApi.configure(MediaStyleApi.newMediaStyle(), this.actionIndices, (MediaSessionCompat.Token)this.token));
                }
                break;
            }
            case 0: {
                final Notification.Builder platformBuilder = builderWrapper.builder;
                final Notification.MediaStyle mediaStyle = new Notification.MediaStyle();
                final PlaybackSession session = (PlaybackSession)this.token;
                final Notification.MediaStyle sessionStyle = mediaStyle.setMediaSession(((LegacySessionImpl)session.impl.stub.legacy.impl).compat.token);
                final int[] actionIndices = this.actionIndices;
                // Compact-view actions are set only when indices were assigned; null skips the
                // call.
                if (actionIndices != null) {
                    sessionStyle.setShowActionsInCompactView(actionIndices);
                }
                platformBuilder.setStyle(sessionStyle);
                final Bundle extras = new Bundle();
                // The descriptor bundle travels in the notification extras under this key, next to
                // the style.
                extras.putBundle("androidx.media3.session", session.impl.descriptor.toBundle());
                platformBuilder.addExtras(extras);
                break;
            }
        }
    }
}
