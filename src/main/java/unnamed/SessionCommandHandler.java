package unnamed;

/** A player command that takes media items and a start position (media3 MediaItemsWithStartPositionPlayerTask). */
public interface SessionCommandHandler {
    void run(SessionImpl session, RequestParams params);
}
