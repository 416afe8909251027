/*
 * An immutable value holder: the constructor copies each of its eighteen arguments into the field
 * of the same name, with no check, default or derived value, so nulls, negative counts and empty
 * strings pass through unchanged.
 */
package org.landetec.nativevideo;

import unnamed.FrameRateController;

/** What the Dolby Vision profile 7 to 8 conversion of one item did: why, in which mode, what it saw and converted. */
public final class DoviCompatReport {
    public final String reason;
    /**
     * requestedMode and mode share a type but are set from separate arguments, so a report can
     * carry a different value in each.
     */
    public final FrameRateController requestedMode;
    public final FrameRateController mode;
    public final String codecs;
    public final String rpuSource;
    /**
     * The counters are stored exactly as passed; nothing here ties them together, so, for example,
     * rpusSeen need not equal rpusConverted plus rpusDropped plus rpusFailed.
     */
    public final long samplesFiltered;
    public final long rpusSeen;
    public final long rpusConverted;
    public final long rpusDropped;
    public final long rpusFailed;
    public final long enhancementUnitsDropped;
    public final long blockAdditionsRead;
    public final String nalCensus;
    public final String sampleLayout;
    public final long bytesIn;
    public final long bytesOut;
    public final String formatSummary;
    public final String detail;

    /**
     * Arguments follow field order; with many adjacent long parameters, swapping two counts at a
     * call site still compiles.
     */
    public DoviCompatReport(String reason, FrameRateController requestedMode, FrameRateController mode, String codecs, String rpuSource,
            long samplesFiltered, long rpusSeen, long rpusConverted, long rpusDropped, long rpusFailed, long enhancementUnitsDropped,
            long blockAdditionsRead, String nalCensus, String sampleLayout, long bytesIn, long bytesOut, String formatSummary, String detail) {
        this.reason = reason;
        this.requestedMode = requestedMode;
        this.mode = mode;
        this.codecs = codecs;
        this.rpuSource = rpuSource;
        this.samplesFiltered = samplesFiltered;
        this.rpusSeen = rpusSeen;
        this.rpusConverted = rpusConverted;
        this.rpusDropped = rpusDropped;
        this.rpusFailed = rpusFailed;
        this.enhancementUnitsDropped = enhancementUnitsDropped;
        this.blockAdditionsRead = blockAdditionsRead;
        this.nalCensus = nalCensus;
        this.sampleLayout = sampleLayout;
        this.bytesIn = bytesIn;
        this.bytesOut = bytesOut;
        this.formatSummary = formatSummary;
        this.detail = detail;
    }
}
