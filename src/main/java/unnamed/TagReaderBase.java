package unnamed;

/** Base of the FLV tag payload readers: holds the track output the payload goes to. */
public abstract class TagReaderBase {
    public final Object output;

    public TagReaderBase(Object output) {
        this.output = output;
    }
}
