package unnamed;

/** Base of the FLV tag payload readers, made with the track output the payload goes to (not read here). */
public abstract class TagReaderBase {
    public TagReaderBase(Object output) {
    }
}
