package unnamed;

import android.app.Notification;

/** The platform builder behind a compat notification builder (NotificationCompatBuilder). */
public final class NotificationBuilderWrapper {
    public final Notification.Builder builder;

    public NotificationBuilderWrapper(Notification.Builder builder) {
        this.builder = builder;
    }
}
