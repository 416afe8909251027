package unnamed;

/** The helper the wrapped container readers share. */
public final class ChannelsHelper {
}
