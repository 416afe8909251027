package unnamed;

/** An EGL or OpenGL call failed (media3 GlUtil.GlException). */
public final class ur1 extends Exception {
    public ur1(String message) {
        super(message);
    }
}
