package unnamed;

import android.graphics.Path;

// Compose's AndroidPath: a path backed by a platform Path.
public final class PathWrapper {
    public final Path internalPath;

    public PathWrapper(Path internalPath) {
        this.internalPath = internalPath;
    }
}
