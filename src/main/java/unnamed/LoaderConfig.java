package unnamed;

/** The image loader's options that its request service is built with (Coil's ImageLoaderOptions). */
public final class LoaderConfig {
}
