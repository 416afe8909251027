package unnamed;

/** Functions over a TimedTextCue: kind 10 is what tells one active set from another, 11 and 12 the text. */
public final class TextMapper implements Mapper {
    public final int kind;

    public TextMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        TimedTextCue cue = (TimedTextCue) value;
        switch (kind) {
            case 10:
                return cue.startMs + ":" + cue.endMs + ":" + cue.text;
            default:
                return cue.text;
        }
    }
}
