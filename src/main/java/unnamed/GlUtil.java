package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/** EGL helpers (media3 GlUtil). */
public final class GlUtil {
    /** RGBA 8888 configuration for OpenGL ES 2 window and pbuffer surfaces. */
    public static final int[] CONFIG_8888 = {
        EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8,
        EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_DEPTH_SIZE, 0, EGL14.EGL_STENCIL_SIZE, 0,
        EGL14.EGL_NONE};

    public static EGLConfig chooseConfig(EGLDisplay display, int[] attributes) throws GlException {
        EGLConfig[] configs = new EGLConfig[1];
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, new int[1], 0) || configs[0] == null) {
            throw new GlException("eglChooseConfig failed: 0x" + Integer.toHexString(EGL14.eglGetError()));
        }
        return configs[0];
    }

    /** A 1x1 pbuffer surface, made current with context, for GL work that draws nowhere. */
    public static EGLSurface createFocusedPlaceholderSurface(EGLContext context, EGLDisplay display) throws GlException {
        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, chooseConfig(display, CONFIG_8888),
                new int[] {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
        if (surface == null || !EGL14.eglMakeCurrent(display, surface, surface, context)) {
            throw new GlException("Error making the placeholder surface current: 0x" + Integer.toHexString(EGL14.eglGetError()));
        }
        return surface;
    }

    /** Releases context and the display; errors are ignored, as nothing more can be done with them. */
    public static void destroyEglContext(EGLContext context, EGLDisplay display) {
        if (display == null || display.equals(EGL14.EGL_NO_DISPLAY)) {
            return;
        }
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        if (context != null && !context.equals(EGL14.EGL_NO_CONTEXT)) {
            EGL14.eglDestroyContext(display, context);
        }
        EGL14.eglReleaseThread();
        EGL14.eglTerminate(display);
    }
}
