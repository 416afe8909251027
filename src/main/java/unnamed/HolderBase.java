package unnamed;

/** A held value of the image pipeline; ImageHolder is the one that holds an image. */
public class HolderBase {
}
