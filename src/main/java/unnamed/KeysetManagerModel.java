package unnamed;

/** Tink's KeysetManager: the keyset being built. */
public final class KeysetManagerModel {
    public final KeysetModelBuilder builder = new KeysetModelBuilder();
}
