package unnamed;

/** How the player's audio is labelled to the system (media3 AudioAttributes): content type, flags, usage, spatialization. */
public final class AudioOutputConfig {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;
    public final boolean handleAudioFocus;
    public final boolean isDefault;

    public AudioOutputConfig(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior, boolean handleAudioFocus, boolean isDefault) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
        this.handleAudioFocus = handleAudioFocus;
        this.isDefault = isDefault;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AudioOutputConfig)) return false;
        AudioOutputConfig o = (AudioOutputConfig) other;
        return contentType == o.contentType && flags == o.flags && usage == o.usage && allowedCapturePolicy == o.allowedCapturePolicy
                && spatializationBehavior == o.spatializationBehavior;
    }

    @Override
    public final int hashCode() {
        return (((contentType * 31 + flags) * 31 + usage) * 31 + allowedCapturePolicy) * 31 + spatializationBehavior;
    }
}
