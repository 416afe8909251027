package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import org.junit.Test;

public class JsonWriterTest {
    @Test
    public void callsChain() throws IOException {
        StringBuilder out = new StringBuilder();
        JsonWriter writer = new JsonWriter() {
            @Override
            public JsonWriter name(String str) {
                out.append(str).append(':');
                return this;
            }

            @Override
            public JsonWriter value(boolean z) {
                out.append(z).append(';');
                return this;
            }
        };
        writer.name("a").value(true).name("b").value(false);
        assertEquals("a:true;b:false;", out.toString());
    }
}
