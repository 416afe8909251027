package unnamed;

/** Kind 1: tells a controller's listener that its available commands changed. */
public final class ControllerEventTask implements ListenerEvent {
    public final SessionController controller;
    public final int kind;

    public ControllerEventTask(SessionController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onTransmuxResult(Object listener) {
        ((ControllerListener) listener).onAvailableCommandsChanged(controller, true);
    }
}
