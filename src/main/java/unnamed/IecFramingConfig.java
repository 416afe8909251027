package unnamed;

// How one codec at one rate is carried: the AudioTrack rate and channel count of the carrier, and its rate class.
public final class IecFramingConfig {
    public final int sinkRate;
    public final int maxChannels;
    public final CarrierPriority faithfulness;

    public IecFramingConfig(int sinkRate, int maxChannels, CarrierPriority faithfulness) {
        this.sinkRate = sinkRate;
        this.maxChannels = maxChannels;
        this.faithfulness = faithfulness;
    }
}
