package unnamed;

// IEC 61937 carriers by codec and source rate (IEC 61937-3/-5/-9).
public final class IecFramingTable {
    private IecFramingTable() {
    }

    // null when the codec cannot be carried at this rate.
    public static IecFramingConfig findFramingConfig(AudioCodec codec, int sampleRate) {
        boolean base = sampleRate == 32000 || sampleRate == 44100 || sampleRate == 48000;
        switch (codec) {
            case AC3:
            case DTS:
                return base ? new IecFramingConfig(sampleRate, 2, CarrierPriority.LOW) : null;
            case EAC3:
                return base ? new IecFramingConfig(sampleRate * 4, 2, CarrierPriority.MEDIUM) : null;
            default:
                // TrueHD and DTS-HD ride on the 8-channel high bit rate carrier of their rate family.
                if (sampleRate == 48000 || sampleRate == 96000 || sampleRate == 192000) {
                    return new IecFramingConfig(192000, 8, CarrierPriority.HIGH);
                }
                if (sampleRate == 44100 || sampleRate == 88200 || sampleRate == 176400) {
                    return new IecFramingConfig(176400, 8, CarrierPriority.HIGH);
                }
                return null;
        }
    }
}
