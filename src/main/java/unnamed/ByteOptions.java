package unnamed;

import okio.ByteString;
import okio.Options;

/** okio's Options: the byte strings a source's select chooses among, by index. */
public final class ByteOptions {
    public final Options options;

    public ByteOptions(v30... choices) {
        ByteString[] strings = new ByteString[choices.length];
        for (int i = 0; i < choices.length; i++) {
            strings[i] = ByteString.of(choices[i].q);
        }
        this.options = Options.of(strings);
    }
}
