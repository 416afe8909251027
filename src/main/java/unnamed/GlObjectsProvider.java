package unnamed;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/** Provides EGL contexts, surfaces and framebuffers (media3 GlObjectsProvider). */
public interface GlObjectsProvider {
    EGLContext createEglContext(EGLDisplay display, int version, int[] configAttributes) throws GlException;

    EGLSurface createEglSurface(EGLDisplay display, Object surface, int colorTransfer, boolean encoderInput) throws GlException;

    /** A 1x1 placeholder surface, made current with context. */
    EGLSurface createFocusedPlaceholderSurface(EGLContext context, EGLDisplay display) throws GlException;

    /** A framebuffer that draws into the texture. */
    GlTextureInfo createFramebuffer(int textureId, int width, int height);

    void release(EGLDisplay display);
}
