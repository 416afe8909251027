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

    public TimedTextCue(long j, long j2, String str, Float f, Integer num, Integer num2,
                        Float f2, Integer num3, Float f3, String str2) {
        str.getClass();
        this.startMs = j;
        this.endMs = j2;
        this.text = str;
        this.line = f;
        this.lineType = num;
        this.lineAnchor = num2;
        this.position = f2;
        this.positionAnchor = num3;
        this.size = f3;
        this.alignment = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimedTextCue)) return false;
        TimedTextCue that = (TimedTextCue) other;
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
        int result = Long.hashCode(this.startMs);
        result = result * 31 + Long.hashCode(this.endMs);
        result = result * 31 + this.text.hashCode();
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
        return "TimedTextCue(startMs=" + this.startMs + ", endMs=" + this.endMs + ", text=" + this.text
               + ", line=" + this.line + ", lineType=" + this.lineType + ", lineAnchor="
               + this.lineAnchor + ", position=" + this.position + ", positionAnchor="
               + this.positionAnchor + ", size=" + this.size + ", alignment=" + this.alignment + ")";
    }
}
