package unnamed;

/** The app's listener of a media controller (media3 MediaController.Listener). */
public interface ControllerListener {
    void onAvailableCommandsChanged(Object source, boolean fromSession);

    void onButtonsChanged(Object source);
}
