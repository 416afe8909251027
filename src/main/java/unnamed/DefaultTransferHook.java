package unnamed;

/** The transfer listener the player's data sources are given (media3 TransferListener); nothing reads bandwidth figures. */
public final class DefaultTransferHook {
    public static final DefaultTransferHook INSTANCE = new DefaultTransferHook();
}
