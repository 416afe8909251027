package unnamed;

// Rate class of an IEC 61937 carrier; SubtitleEventListener sizes the burst by ordinal.
public enum CarrierPriority {
    // 2 channels at the source rate: AC-3, DTS (6144-byte bursts)
    LOW,
    // 2 channels at 4x the source rate: E-AC-3 (24576-byte bursts)
    MEDIUM,
    // 8 channels at 192/176.4 kHz (HBR): TrueHD, DTS-HD (61440-byte bursts)
    HIGH
}
