package unnamed;

// A controller connecting to a session (media3 MediaSession.ControllerInfo); type only so far.
public final class SessionControllerInfo {
}
