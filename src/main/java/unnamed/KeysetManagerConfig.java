package unnamed;

import android.content.Context;

/** Tink's AndroidKeysetManager.Builder: where the keyset is kept, and its manager. */
public final class KeysetManagerConfig {
    public Context context;
    public String keysetName;
    /** The preferences file; null means the app's default preferences. */
    public String prefFileName;
    public KeysetManagerModel manager;
}
