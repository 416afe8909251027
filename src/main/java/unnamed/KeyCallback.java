package unnamed;

/** Legacy key handling; kind 1 handles a play/pause key from a controller the session does not know. */
public final class KeyCallback {
    public final InputHandler inputHandler;
    public final int kind;

    public KeyCallback(InputHandler inputHandler, int kind) {
        this.inputHandler = inputHandler;
        this.kind = kind;
    }

    public final void handle(KeyInfo sender) {
        inputHandler.handledKeys.add(sender);
    }
}
