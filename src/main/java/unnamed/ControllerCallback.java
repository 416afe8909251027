package unnamed;

/** Hands a controller's changes to the app's listener, with the token of the session it is connected to. */
public final class ControllerCallback {
    public final ControllerListener controller;
    public final Object token;

    public ControllerCallback(ControllerListener controller, Object token) {
        this.controller = controller;
        this.token = token;
    }

    public final void onButtonsChanged() {
        controller.onButtonsChanged(token);
    }
}
