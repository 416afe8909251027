/*
 * Creates the EGL and GLES objects a GL pipeline draws with: an EGL context for a requested client
 * version, a window surface and a framebuffer bound to a texture. The surface's config comes from
 * GlUtil's 8888 attribute list, adjusted for HDR and for encoder input. A failure to create the
 * context or the surface throws GlException.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

/** The default GL objects provider (media3 DefaultGlObjectsProvider), built by kind; 14 makes unshared contexts. */
public final class DefaultGlObjectsProvider {
    public final int kind;

    public DefaultGlObjectsProvider(int kind) {
        this.kind = kind;
    }

    public EGLContext createEglContext(EGLDisplay display, int version, int[] configAttributes) throws GlException {
        EGLContext context = EGL14.eglCreateContext(display, GlUtil.chooseConfig(display, configAttributes),
                EGL14.EGL_NO_CONTEXT, new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, version, EGL14.EGL_NONE}, 0);
        // A null or EGL_NO_CONTEXT result means creation failed. The display is terminated before
        // the throw, so the caller cannot keep using it.
        if (context == null || context.equals(EGL14.EGL_NO_CONTEXT)) {
            EGL14.eglTerminate(display);
            throw new GlException("eglCreateContext() failed to create a valid context. The device may not support EGL version "
                    + version);
        }
        return context;
    }

    /**
     * A window surface for surface: 10-bit colour for the HDR transfers PQ (6) and HLG (7), 8-bit otherwise; an
     * encoder's input surface must be recordable.
     */
    public EGLSurface createEglSurface(EGLDisplay display, Object surface, int colorTransfer, boolean encoderInput) throws GlException {
        // Cloned so that the HDR and recordable changes below do not alter the shared CONFIG_8888
        // array.
        int[] attributes = GlUtil.CONFIG_8888.clone();
        if (colorTransfer == 6 || colorTransfer == 7) {
            // Writes 10 at indices 3, 5 and 7 and 2 at index 9 for the 10-bit layout; these
            // positions depend on the order of CONFIG_8888.
            attributes[3] = attributes[5] = attributes[7] = 10;
            attributes[9] = 2;
        }
        if (encoderInput) {
            // EGL_RECORDABLE_ANDROID in place of the stencil size
            attributes[attributes.length - 3] = 0x3142;
            attributes[attributes.length - 2] = 1;
        }
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(display, GlUtil.chooseConfig(display, attributes), surface,
                new int[] {EGL14.EGL_NONE}, 0);
        if (eglSurface == null || eglSurface.equals(EGL14.EGL_NO_SURFACE)) {
            // eglGetError gives the code of the failing EGL call, shown in hex.
            throw new GlException("Error creating a new EGL surface: 0x" + Integer.toHexString(EGL14.eglGetError()));
        }
        return eglSurface;
    }

    /**
     * Generates one framebuffer, binds it and attaches textureId as its colour attachment. The
     * framebuffer is still bound on return, so the draws that follow go into the texture.
     */
    public GlTextureInfo createFramebuffer(int textureId, int width, int height) {
        int[] framebuffer = new int[1];
        GLES20.glGenFramebuffers(1, framebuffer, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
                textureId, 0);
        return new GlTextureInfo(textureId, framebuffer[0], -1, width, height);
    }
}
