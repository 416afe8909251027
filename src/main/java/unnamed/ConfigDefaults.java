/*
 * Only one shared instance is exposed; the class holds no state or behaviour.
 */
package unnamed;

/** Compose's BringIntoViewSpec.Companion. */
public final class ConfigDefaults {
    public static final ConfigDefaults INSTANCE = new ConfigDefaults();
}
