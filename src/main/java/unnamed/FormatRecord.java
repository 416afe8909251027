package unnamed;

/** The video orientation entry of an MP4 file (media3 Mp4OrientationData). */
public final class FormatRecord implements Record {
    public final int orientation;

    public FormatRecord(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FormatRecord && ((FormatRecord) other).orientation == orientation;
    }

    @Override
    public final int hashCode() {
        return orientation;
    }
}
