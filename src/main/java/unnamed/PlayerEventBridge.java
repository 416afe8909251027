package unnamed;

// Another name of ChannelHolder: its statics are ChannelHolder's.
public final class PlayerEventBridge extends ChannelHolder {
}
