package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/** Completes the deferred a background worker awaits when Dart reports "backgroundComplete". */
public final class CompletionSignal implements CompletionHandler {
    public final CompletableDeferred<Boolean> deferred;

    public CompletionSignal(CompletableDeferred<Boolean> deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void complete(boolean ok) {
        deferred.complete(ok);
    }
}
