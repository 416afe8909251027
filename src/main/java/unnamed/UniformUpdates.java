/*
 * Drains all pending GL errors and throws one IllegalStateException naming each on its own line;
 * with none pending it returns.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.GLU;

// media3 GlUtil.checkGlError: raises the GL errors that the last calls left pending.
public final class UniformUpdates {
    public static void finish() {
        StringBuilder message = new StringBuilder();
        int error;
        // Each glGetError call reports and clears one flag, hence the loop.
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            if (message.length() > 0) {
                message.append('\n');
            }
            message.append("glError: ").append(GLU.gluErrorString(error));
        }
        if (message.length() > 0) {
            throw new IllegalStateException(message.toString());
        }
    }
}
