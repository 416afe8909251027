/*
 * Turns player analytics callbacks into events for AnalyticsLogger and, on format changes, pushes
 * state into the AudioRenderer given at construction. Each event is a key/value map whose "event"
 * entry names it; audio sink errors are split into tunneling discontinuities and ordinary sink
 * errors. Input format callbacks write passthroughFormat, trueHdFormat and the video frame rate on
 * the renderer, while onAudioTrackInitialized reads renderer state (IEC passthrough, stereo
 * downmix flags) back into its report. The callbacks are independent; none relies on another
 * having run first.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class AudioEventListener implements AnalyticsListener {
    /**
     * Read and written by the callbacks; format changes set its flags and post work to its
     * mainHandler.
     */
    public final AudioRenderer renderer;

    public AudioEventListener(AudioRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onAudioUnderrun(EventTime eventTime, long bufferSizeMs, long elapsedMs) {
        // Forwards both durations unchanged as Long values; eventTime is not used.
        AnalyticsLogger.sendEvent(MapUtilsKt.mapOf(
            new KeyValuePair<>("event", "audioUnderrun"),
            new KeyValuePair<>("bufferSizeMs", Long.valueOf(bufferSizeMs)),
            new KeyValuePair<>("elapsedMs", Long.valueOf(elapsedMs))
        ));
    }

    @Override
    public final void onAudioSinkError(EventTime eventTime, Exception e) {
        String lowerMessage;
        // Lowercasing with Locale.ROOT keeps the match case-insensitive whatever the default
        // locale is; a null message becomes "" so no text match can fire.
        String message = e.getMessage();
        if (message != null) {
            lowerMessage = message.toLowerCase(Locale.ROOT);
            lowerMessage.getClass();
        } else {
            lowerMessage = "";
        }
        // A discontinuity, found by exception type or by message text, logs only
        // tunnelingDiscontinuity and returns, so no audioSinkError event is sent for it.
        if (e instanceof DiscontinuityException || TextUtilsKt.contains(lowerMessage, "discontinuity") || TextUtilsKt.contains(lowerMessage, "discontinu")) {
            AnalyticsLogger.sendEvent(Collections.singletonMap("event", "tunnelingDiscontinuity"));
            return;
        }
        // Only an AudioWriteError with error code -32 or -6 sets deadObject; every other
        // exception logs false.
        boolean deadObject = false;
        boolean isSinkException = e instanceof AudioWriteError;
        if (isSinkException) {
            int errorCode = ((AudioWriteError) e).errorCode;
            deadObject = errorCode == -32 || errorCode == -6;
        }
        // The message entry falls back to e.toString() when getMessage() is null.
        AnalyticsLogger.sendEvent(MapUtilsKt.mapOf(
            new KeyValuePair<>("event", "audioSinkError"),
            new KeyValuePair<>("message", e.getMessage() != null ? e.getMessage() : e.toString()),
            new KeyValuePair<>("deadObject", Boolean.valueOf(deadObject))
        ));
    }

    @Override
    public final void onAudioDecoderInitialized(EventTime eventTime, String decoderName) {
        // getClass() here only forces a NullPointerException on a null decoderName.
        decoderName.getClass();
        AnalyticsLogger.sendEvent(MapUtilsKt.mapOf(
            new KeyValuePair<>("event", "audioDecoderInit"),
            new KeyValuePair<>("decoder", decoderName)
        ));
    }

    @Override
    public final void onAudioInputFormatChanged(EventTime eventTime, TrackFormat format) {
        format.getClass();
        String mimeType = format.sampleMimeType;
        // A null MIME type is switched on as "", which matches no case and leaves
        // passthroughFormat false.
        boolean passthroughFormat = false;
        
        // Pattern matching for audio format detection
        switch (mimeType != null ? mimeType : "") {
            case "audio/ac3":
            case "audio/eac3":
            case "audio/eac3-joc":
            case "audio/true-hd":
            case "audio/vnd.dts":
            case "audio/vnd.dts.hd":
            case "audio/vnd.dts.uhd;profile=p2":
            case "audio/ac4":
                passthroughFormat = true;
                break;
        }
        
        // Written on every call, so a later unlisted format clears a flag left by an earlier
        // listed one.
        this.renderer.passthroughFormat = passthroughFormat;
        boolean isTrueHd = IntrinsicsHelper.areEqual(mimeType, "audio/true-hd");
        
        // The action is posted only when the TrueHD state flips, e.g. ac3 then true-hd posts once,
        // and a second true-hd posts nothing.
        if (isTrueHd != this.renderer.trueHdFormat) {
            this.renderer.trueHdFormat = isTrueHd;
            this.renderer.mainHandler.post(new PlayerActionTask(this.renderer, 6));
        }
    }

    @Override
    public final void onAudioTrackInitialized(EventTime eventTime, AudioTrackConfig audioTrackConfig) {
        SubtitleEventListener subtitleEventListener = this.renderer.iecPassthrough;
        // IEC packing counts only when iecPassthrough exists and its packing flag is set;
        // otherwise the carrier rate and channels are reported as 0.
        boolean iecPacker = subtitleEventListener != null && subtitleEventListener.packing;
        
        IecFramingConfig iecFramingConfig = null;
        if (iecPacker) {
            subtitleEventListener = this.renderer.iecPassthrough;
            if (subtitleEventListener != null) {
                iecFramingConfig = subtitleEventListener.currentFraming;
            }
        }
        
        // "off" unless stereoDownmixActive is set; then stereoDownmixLatched picks "device" over "preference".
        String stereoDownmix = this.renderer.stereoDownmixActive ? this.renderer.stereoDownmixLatched ? "device" : "preference" : "off";
        
        // Mapping encoding values
        Map<String, String> encodingMap = new HashMap<>();
        encodingMap.put("2", "pcm16");
        encodingMap.put("3", "pcm8");
        encodingMap.put("4", "pcmFloat");
        encodingMap.put("5", "ac3");
        encodingMap.put("6", "eac3");
        encodingMap.put("7", "dts");
        encodingMap.put("8", "dtshd");
        encodingMap.put("13", "iec61937");
        encodingMap.put("14", "truehd");
        encodingMap.put("17", "ac4");
        encodingMap.put("18", "eac3joc");
        encodingMap.put("21", "pcm24");
        encodingMap.put("22", "pcm32");
        encodingMap.put("268435456", "pcm16be");
        
        // Lookup uses the encoding's decimal string, e.g. 21 becomes "21" and yields "pcm24"; an
        // unlisted value gets a name built by StringUtil.concat from the number and "encoding ".
        String encodingName = encodingMap.get(String.valueOf(audioTrackConfig.encoding));
        if (encodingName == null) {
            encodingName = StringUtil.concat(audioTrackConfig.encoding, "encoding ");
        }
        
        // passthrough is true exactly when AudioEncodingUtil.isPcmEncoding returns false for the
        // encoding.
        boolean passthrough = !AudioEncodingUtil.isPcmEncoding(audioTrackConfig.encoding);
        
        // outputChannels is the number of set bits in channelConfig, e.g. a mask of 12 (binary
        // 1100) reports 2.
        AnalyticsLogger.sendEvent(MapUtilsKt.mapOf(
            new KeyValuePair<>("event", "audioTrackInitialized"),
            new KeyValuePair<>("encoding", Integer.valueOf(audioTrackConfig.encoding)),
            new KeyValuePair<>("encodingName", encodingName),
            new KeyValuePair<>("passthrough", Boolean.valueOf(passthrough)),
            new KeyValuePair<>("sampleRate", Integer.valueOf(audioTrackConfig.sampleRate)),
            new KeyValuePair<>("channelConfig", Integer.valueOf(audioTrackConfig.channelConfig)),
            new KeyValuePair<>("outputChannels", Integer.valueOf(Integer.bitCount(audioTrackConfig.channelConfig))),
            new KeyValuePair<>("stereoDownmix", stereoDownmix),
            new KeyValuePair<>("tunneling", Boolean.valueOf(audioTrackConfig.tunneling)),
            new KeyValuePair<>("offload", Boolean.valueOf(audioTrackConfig.offload)),
            new KeyValuePair<>("bufferSize", Integer.valueOf(audioTrackConfig.bufferSize)),
            new KeyValuePair<>("iecPacker", Boolean.valueOf(iecPacker)),
            new KeyValuePair<>("iecCarrierRate", Integer.valueOf(iecFramingConfig != null ? iecFramingConfig.sinkRate : 0)),
            new KeyValuePair<>("iecCarrierChannels", Integer.valueOf(iecFramingConfig != null ? iecFramingConfig.maxChannels : 0))
        ));
    }

    @Override
    public final void onVideoInputFormatChanged(EventTime eventTime, TrackFormat format) {
        format.getClass();
        
        // The frame rate of the selected video track wins when the renderer can find one; the format's own rate is
        // the fallback.
        Float trackFrameRate = AudioRenderer.getVideoFrameRate(this.renderer);
        float frameRate = trackFrameRate != null ? trackFrameRate.floatValue() : format.frameRate;
        // The abs check is false for NaN and both infinities, so only a finite rate above zero
        // reaches applyFrameRate; 0 or -1 is dropped.
        boolean valid = Math.abs(frameRate) <= Float.MAX_VALUE && frameRate > 0.0f;
        
        if (valid) {
            this.renderer.applyFrameRate(frameRate);
        }
    }

    @Override
    public final void onVideoDecoderInitialized(EventTime eventTime, String decoderName) {
        decoderName.getClass();
        AnalyticsLogger.sendEvent(MapUtilsKt.mapOf(
            new KeyValuePair<>("event", "videoDecoderInit"),
            new KeyValuePair<>("decoder", decoderName)
        ));
    }

    @Override
    public final void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
        // Each call is reported as it comes; counts are not summed here.
        AnalyticsLogger.sendEvent(MapUtilsKt.mapOf(
            new KeyValuePair<>("event", "droppedFrames"),
            new KeyValuePair<>("count", Integer.valueOf(droppedFrames)),
            new KeyValuePair<>("elapsedMs", Long.valueOf(elapsedMs))
        ));
    }
}
