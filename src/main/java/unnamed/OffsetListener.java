package unnamed;

/** Told how far the secondary subtitles push the primary ones up, in pixels. */
public interface OffsetListener {
    void onOffsetChanged(Float offset);
}
