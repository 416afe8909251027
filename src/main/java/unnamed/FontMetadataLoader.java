package unnamed;

import android.content.pm.ProviderInfo;

import java.util.concurrent.Executor;

/** Loads the emoji font from a font provider on the executor handed to it (emoji2 FontRequestMetadataLoader). */
public final class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public final ProviderInfo provider;
    public Executor executor;

    public FontMetadataLoader(ProviderInfo provider) {
        this.provider = provider;
    }

    @Override
    public final void load(LoaderCallback callback) {
        Executor target;
        synchronized (lock) {
            target = executor;
        }
        target.execute(() -> callback.onLoaded(provider.authority));
    }
}
