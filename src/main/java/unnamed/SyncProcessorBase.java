package unnamed;

import java.io.IOException;

/** Forwards to a wrapped extractor; subclasses add their own checks around it. */
public abstract class SyncProcessorBase implements SyncProcessor {
    public final SyncProcessor delegate;

    public SyncProcessorBase(SyncProcessor delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean sniff(InputStream2 input) throws IOException {
        return delegate.sniff(input);
    }
}
