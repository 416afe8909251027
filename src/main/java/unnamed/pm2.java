package unnamed;

/** Alias holder of Logger2 under an obfuscated name. */
public final class pm2 {
    public static void g(String tag, String message) {
        Logger2.warn(tag, message);
    }
}
