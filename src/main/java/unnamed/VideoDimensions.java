package unnamed;

/** The size of the decoded video (media3 VideoSize), as reported to a video listener. */
public final class VideoDimensions {
}
