package unnamed;

/** Custom actions a notification may send even when the session does not list them. */
public final class CustomActions {
    // media3's notification sends its dismiss event as a custom action without advertising it.
    public static final String NOTIFICATION_DISMISSED = "androidx.media3.session.NOTIFICATION_DISMISSED_EVENT_KEY";

    public static boolean isAllowed(String action) {
        return NOTIFICATION_DISMISSED.equals(action);
    }
}
