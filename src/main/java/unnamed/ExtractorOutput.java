package unnamed;

/** Where an extractor sends its tracks (media3 ExtractorOutput). */
public final class ExtractorOutput {
}
