/*
 * An immutable value for one timed text cue: start and end in milliseconds, required text, and
 * optional placement and alignment fields that may be null. equals, hashCode and toString all
 * cover every field. Two cues with the same values are therefore equal and hash alike, so they can
 * serve as map keys or set members.
 */
package unnamed;

public final class TimedTextCue {
    public final long startMs;
    public final long endMs;
    public final String text;
    public final Float line;
    public final Integer lineType;
    public final Integer lineAnchor;
    public final Float position;
    public final Integer positionAnchor;
    public final Float size;
    public final String alignment;

    public TimedTextCue(long startMs, long endMs, String text, Float line, Integer lineType,
                        Integer lineAnchor, Float position, Integer positionAnchor, Float size, String alignment) {
        // getClass throws NullPointerException on a null text, so text is non-null in every
        // constructed cue; hashCode relies on that.
        text.getClass();
        this.startMs = startMs;
        this.endMs = endMs;
        this.text = text;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.size = size;
        this.alignment = alignment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimedTextCue)) return false;
        TimedTextCue that = (TimedTextCue) other;
        // The primitive times are compared before the object fields.
        if (this.startMs != that.startMs) return false;
        if (this.endMs != that.endMs) return false;
        if (!IntrinsicsHelper.areEqual(this.text, that.text)) return false;
        if (!IntrinsicsHelper.areEqual(this.line, that.line)) return false;
        if (!IntrinsicsHelper.areEqual(this.lineType, that.lineType)) return false;
        if (!IntrinsicsHelper.areEqual(this.lineAnchor, that.lineAnchor)) return false;
        if (!IntrinsicsHelper.areEqual(this.position, that.position)) return false;
        if (!IntrinsicsHelper.areEqual(this.positionAnchor, that.positionAnchor)) return false;
        if (!IntrinsicsHelper.areEqual(this.size, that.size)) return false;
        if (!IntrinsicsHelper.areEqual(this.alignment, that.alignment)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-31 fold in declaration order. Example: startMs 5 and endMs 10 give
        // 5*31+10 = 165 before text is folded in.
        int result = Long.hashCode(this.startMs);
        result = result * 31 + Long.hashCode(this.endMs);
        // No null check is needed, since the constructor rejects null text.
        result = result * 31 + this.text.hashCode();
        // A null optional field adds 0, the same as a value whose hash is 0; equals still tells
        // them apart.
        result = result * 31 + (this.line == null ? 0 : this.line.hashCode());
        result = result * 31 + (this.lineType == null ? 0 : this.lineType.hashCode());
        result = result * 31 + (this.lineAnchor == null ? 0 : this.lineAnchor.hashCode());
        result = result * 31 + (this.position == null ? 0 : this.position.hashCode());
        result = result * 31 + (this.positionAnchor == null ? 0 : this.positionAnchor.hashCode());
        result = result * 31 + (this.size == null ? 0 : this.size.hashCode());
        result = result * 31 + (this.alignment == null ? 0 : this.alignment.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order; null optional fields print as null.
        return "TimedTextCue(startMs=" + this.startMs + ", endMs=" + this.endMs + ", text=" + this.text
               + ", line=" + this.line + ", lineType=" + this.lineType + ", lineAnchor="
               + this.lineAnchor + ", position=" + this.position + ", positionAnchor="
               + this.positionAnchor + ", size=" + this.size + ", alignment=" + this.alignment + ")";
    }
}
