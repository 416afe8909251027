package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Tells listeners the tracks and selection of a session changed. */
public final class ChangeNotifier {
    /** Told each change. */
    public interface Listener {
        void onTracksChanged(Object snapshot, SelectionParams selection);
    }

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public final void notifyChanged(Object snapshot, SelectionParams selection) {
        for (Listener listener : listeners) listener.onTracksChanged(snapshot, selection);
    }
}
