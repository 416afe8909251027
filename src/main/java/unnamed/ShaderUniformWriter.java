package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// media3 GlProgram's uniform setters: values are kept by uniform name until the program is bound and draws.
public final class ShaderUniformWriter {
    public final Map<String, Object> uniforms = new LinkedHashMap<>();

    public final void setInt(int value, String name) {
        uniforms.put(name, value);
    }

    public final void setFloat(String name, float value) {
        uniforms.put(name, value);
    }

    public final void setFloats(String name, float[] values) {
        uniforms.put(name, values.clone());
    }
}
