package unnamed;

/** okio's TypedOptions with long values. Only a parameter type here. */
public final class LongOptions {
}
