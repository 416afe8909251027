package unnamed;

/** Which metadata records the muxer can write. */
public final class RecordUtils {
    /** Of the record kinds here, the orientation entry is the one the muxer writes. */
    public static boolean shouldBuffer(Record record) {
        return record instanceof FormatRecord;
    }
}
