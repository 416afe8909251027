package unnamed;

/** An EGL or OpenGL call failed (media3 GlUtil.GlException). */
public final class GlException extends Exception {
    public GlException(String message) {
        super(message);
    }
}
