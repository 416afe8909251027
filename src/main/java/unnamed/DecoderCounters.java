package unnamed;

/** A decoder's counters (media3 DecoderCounters); readers lock it to see its latest values. */
public final class DecoderCounters {
}
