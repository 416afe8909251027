package unnamed;

/** Delivers decoded images to the image output (media3 ImageRenderer). */
public final class ImageTask {
    /** Where decoded images go (media3 ImageOutput). */
    public interface Target {
        void onImage(android.graphics.Bitmap bitmap, TrackFormat format);
    }

    public final Target target;

    public ImageTask(Target target) {
        this.target = target;
    }
}
