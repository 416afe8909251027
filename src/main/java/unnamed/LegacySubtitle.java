package unnamed;

import java.util.ArrayList;

/** A legacy subtitle (media3 Subtitle) built by CueParser.parseToLegacySubtitle: every group of cues the parse handed out, in order. */
public final class LegacySubtitle implements CueConsumer {
    public final ArrayList<Object> cues = new ArrayList<>();

    @Override
    public void accept(Object cues) {
        this.cues.add(cues);
    }
}
