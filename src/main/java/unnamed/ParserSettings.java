package unnamed;

/** The settings the wrapped container readers share. */
public final class ParserSettings {
}
