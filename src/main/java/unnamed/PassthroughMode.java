package unnamed;

/** Whether compressed audio goes to the output undecoded: never, only for the chosen codecs, or whenever the device takes it. */
public enum PassthroughMode {
    DISABLED,
    MANUAL,
    AUTO
}
