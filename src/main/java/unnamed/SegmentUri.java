package unnamed;

/** A byte range of a resource (media3 RangedUri): the single segment of a single-segment index. */
public final class SegmentUri {
}
