package unnamed;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/** Provides EGL contexts, surfaces and framebuffers (media3 GlObjectsProvider). */
public interface kr1 {
    EGLContext d(EGLDisplay display, int version, int[] configAttributes) throws ur1;

    EGLSurface e(EGLDisplay display, Object surface, int colorTransfer, boolean encoderInput) throws ur1;

    /** A 1x1 placeholder surface, made current with context. */
    EGLSurface q(EGLContext context, EGLDisplay display) throws ur1;

    /** A framebuffer that draws into the texture. */
    rr1 l(int textureId, int width, int height);

    void t(EGLDisplay display);
}
