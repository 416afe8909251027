package unnamed;

/** Where the video goes in the container: its size and its offset from the top-left corner, in pixels. */
public final class VideoRect {
    public final int width;
    public final int height;
    public final int left;
    public final int top;

    public VideoRect(int width, int height, int left, int top) {
        this.width = width;
        this.height = height;
        this.left = left;
        this.top = top;
    }
}
