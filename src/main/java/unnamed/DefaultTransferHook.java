package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Hears of every byte the player's data sources read (media3 TransferListener), for the bandwidth figures. */
public final class DefaultTransferHook {
    public static final DefaultTransferHook INSTANCE = new DefaultTransferHook();
    public final AtomicLong bytesTransferred = new AtomicLong();

    public final void onBytesTransferred(int bytes) {
        bytesTransferred.addAndGet(bytes);
    }
}
