/*
 * Wraps two audio sinks and sends each input either to plain PCM output or to IEC 61937
 * passthrough, using a packer that frames the compressed audio. resolveCarrier makes the decision
 * for each input, and both format queries act on it. getOutputFormat also caches the chosen
 * carrier under the format it returns, so that createRenderer can find it later; packed playback
 * therefore needs getOutputFormat to run first. The first format query registers a listener: if a
 * packed renderer exists when the passthrough sink fails, it sets disabled, and from then on every
 * input falls back to PCM.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioTrack;

public final class SubtitleEventListener implements AudioSinkInterface {
    // Marks input that needs the IEC 61937 path but cannot be carried by it.
    public static final CarrierInfo UNSUPPORTED_CARRIER = new CarrierInfo(AudioCodec.AC3, 0, 0, new IecFramingConfig(0, 0, CarrierPriority.LOW), 0, 0);
    /**
     * Handles each input that gets no carrier, and each renderer request that has no cached
     * carrier.
     */
    public final AudioOutputSink pcmSink;
    /**
     * Built with a RendererFactory and used only for packed renderers; its failures are the only
     * ones that can disable packing.
     */
    public final AudioOutputSink passthroughSink;
    public final FormatSupportChecker formatSupport;
    /**
     * Maps each OutputFormat returned by getOutputFormat to its CarrierInfo; every access is
     * synchronized on the map itself.
     */
    public final LruMap carrierCache;
    /**
     * Guards the one-time listener registration; both format queries check it and set it.
     */
    public boolean initialized;
    /**
     * Nothing in this class sets it back to false, so once it is set resolveCarrier returns null
     * and createRenderer picks the PCM sink.
     */
    public volatile boolean disabled;
    /**
     * True while the latest renderer came from the passthrough path; the failure listener disables
     * packing only while this flag is set.
     */
    public volatile boolean packing;
    public volatile IecFramingConfig currentFraming;

    public SubtitleEventListener(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.formatSupport = new FormatSupportChecker();
        this.pcmSink = (new AudioSinkBuilder(applicationContext)).build();
        AudioSinkBuilder builder = new AudioSinkBuilder(applicationContext);
        builder.factory = new RendererFactory();
        this.passthroughSink = builder.build();
        this.carrierCache = new LruMap(4, 0.75F, true, 3);
    }

    /**
     * Returns null when the input should play as PCM (packing disabled, unknown or missing MIME
     * type, or effect configured), and UNSUPPORTED_CARRIER when the codec is known but no framing,
     * channel layout or device support fits. Otherwise it returns a full carrier.
     */
    public final CarrierInfo resolveCarrier(SinkInput input) {
        Integer stereoMask = AudioFormat.CHANNEL_OUT_STEREO;
        Integer surroundMask = AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
        if (!this.disabled) {
            TrackFormat format = input.format;
            String mimeType = format.sampleMimeType;
            AudioCodec codec;
            if (mimeType != null) {
                switch (mimeType) {
                    case "audio/eac3-joc":
                        codec = AudioCodec.EAC3;
                        break;
                    case "audio/vnd.dts":
                        codec = AudioCodec.DTS;
                        break;
                    case "audio/ac3":
                        codec = AudioCodec.AC3;
                        break;
                    case "audio/eac3":
                        codec = AudioCodec.EAC3;
                        break;
                    case "audio/vnd.dts.hd":
                        codec = AudioCodec.DTS_HD;
                        break;
                    case "audio/true-hd":
                        codec = AudioCodec.TRUEHD;
                        break;
                    default:
                        codec = null;
                        break;
                }
            } else {
                codec = null;
            }

            // Inputs with effectConfigured set skip passthrough and reach the final null.
            if (codec != null && !input.effectConfigured) {
                int sampleRate = format.sampleRate;
                // -1 means no rate is known, so the lookup uses 48000, and that default is also
                // stored in the returned carrier.
                if (sampleRate == -1) {
                    sampleRate = 48000;
                }

                IecFramingConfig framingConfig = IecFramingTable.findFramingConfig(codec, sampleRate);
                if (framingConfig == null) {
                    return UNSUPPORTED_CARRIER;
                }

                int maxChannels = framingConfig.maxChannels;
                Integer channelMaskValue;
                // Only 2-channel and 8-channel framings are accepted: 2 maps to the stereo mask, 8
                // maps to 7.1 surround, and any other count rejects the input.
                if (maxChannels != 2) {
                    if (maxChannels != 8) {
                        channelMaskValue = null;
                    } else {
                        channelMaskValue = surroundMask;
                    }
                } else {
                    channelMaskValue = stereoMask;
                }

                if (channelMaskValue == null) {
                    return UNSUPPORTED_CARRIER;
                }

                int channelMask = channelMaskValue;
                if (!this.formatSupport.supports(framingConfig)) {
                    return UNSUPPORTED_CARRIER;
                }

                // The same MIME string is switched on again to pick the platform encoding; its six
                // cases mirror the codec switch, so any input that got a codec also gets an
                // encoding.
                String carriedMimeType = format.sampleMimeType;
                Integer encodingValue;
                if (carriedMimeType != null) {
                    switch (carriedMimeType) {
                        case "audio/eac3-joc":
                            encodingValue = AudioFormat.ENCODING_E_AC3_JOC;
                            break;
                        case "audio/vnd.dts":
                            encodingValue = AudioFormat.ENCODING_DTS;
                            break;
                        case "audio/ac3":
                            encodingValue = AudioFormat.ENCODING_AC3;
                            break;
                        case "audio/eac3":
                            encodingValue = AudioFormat.ENCODING_E_AC3;
                            break;
                        case "audio/vnd.dts.hd":
                            encodingValue = AudioFormat.ENCODING_DTS_HD;
                            break;
                        case "audio/true-hd":
                            encodingValue = AudioFormat.ENCODING_DOLBY_TRUEHD;
                            break;
                        default:
                            encodingValue = null;
                            break;
                    }
                } else {
                    encodingValue = null;
                }

                if (encodingValue != null) {
                    int encoding = encodingValue;
                    // IEC 61937 burst length for the carrier's rate class
                    int framesPerFormatBlock;
                    // Ordinals 0 to 2 of the framing's faithfulness select the burst length.
                    switch (framingConfig.faithfulness.ordinal()) {
                        case 0:
                            framesPerFormatBlock = 6144;
                            break;
                        case 1:
                            framesPerFormatBlock = 24576;
                            break;
                        case 2:
                            framesPerFormatBlock = 61440;
                            break;
                        default:
                            Fail.fail();
                            return null;
                    }

                    // If the query throws, -1 stays here and the burst-based size alone decides
                    // the buffer.
                    int minBufferSize = -1;
                    try {
                        int sinkRate = framingConfig.sinkRate;
                        int sinkChannels = framingConfig.maxChannels;
                        Integer sinkMask;
                        if (sinkChannels != 2) {
                            if (sinkChannels != 8) {
                                sinkMask = null;
                            } else {
                                sinkMask = surroundMask;
                            }
                        } else {
                            sinkMask = stereoMask;
                        }
                        minBufferSize = AudioTrack.getMinBufferSize(sinkRate, sinkMask != null ? sinkMask : AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_IEC61937);
                    } catch (Exception e) {
                        // falls back to the burst-based size below
                    }

                    // A positive platform minimum is doubled, and the buffer is at least eight
                    // bursts: a minimum of 10000 with a 6144 burst gives max(20000, 49152) =
                    // 49152, and a non-positive minimum gives 49152 directly.
                    int bufferSize = Math.max(minBufferSize > 0 ? minBufferSize * 2 : 0, framesPerFormatBlock * 8);
                    return new CarrierInfo(codec, encoding, sampleRate, framingConfig, channelMask, bufferSize);
                }
            }
        }

        // Reached when packing is disabled, when no codec matched, when effectConfigured was set,
        // or when no encoding was found.
        return null;
    }

    @Override
    public OutputFormat getOutputFormat(SinkInput input) throws AudioSinkException {
        // The listener is added once, by whichever of the two format queries runs first.
        if (!this.initialized) {
            this.initialized = true;
            // Packed output plays on the passthrough sink, so its failures turn packing off.
            this.passthroughSink.addListener(new SinkListener() {
                public void failed(Exception ex) {
                    if (SubtitleEventListener.this.packing) {
                        SubtitleEventListener.this.disabled = true;
                    }

                }
            });
        }

        CarrierInfo carrier = this.resolveCarrier(input);
        // Null means plain PCM, which the PCM sink handles entirely.
        if (carrier == null) {
            return this.pcmSink.getOutputFormat(input);
        } else if (carrier.equals(UNSUPPORTED_CARRIER)) {
            // getFormatSupport reports NONE for this case, but asking for an output format of an
            // unsupported carrier is an error.
            throw new AudioSinkException("IEC 61937 carrier unavailable for " + input.format.sampleMimeType);
        } else {
            // Gain, HDR10+ and Dolby Vision flags are cleared; size and bitrate come from the
            // input, and the audio fields come from the carrier.
            FormatBuilder builder = new FormatBuilder();
            builder.encoding = carrier.encoding;
            builder.sampleRate = carrier.sampleRate;
            builder.channelMask = carrier.channelMask;
            builder.gainOffsetDb = false;
            builder.gainFactor = false;
            builder.bufferSize = carrier.bufferSize;
            builder.width = input.width;
            builder.height = input.height;
            builder.bitrate = input.bitrate;
            builder.hdr10Plus = false;
            builder.dolbyVision = false;
            OutputFormat format = new OutputFormat(builder);
            // Cached under the returned format so that createRenderer, when given this format, can
            // find the carrier; without the entry the request would go to the PCM sink.
            synchronized (this.carrierCache) {
                this.carrierCache.put(format, carrier);
            }

            return format;
        }
    }

    @Override
    public void addListener(SinkListener listener) {
        // Registered on both sinks because either one may produce the renderer.
        this.pcmSink.addListener(listener);
        this.passthroughSink.addListener(listener);
    }

    @Override
    public FormatSupport getFormatSupport(SinkInput input) {
        if (!this.initialized) {
            this.initialized = true;
            // Packed output plays on the passthrough sink, so its failures turn packing off.
            this.passthroughSink.addListener(new SinkListener() {
                public void failed(Exception ex) {
                    if (SubtitleEventListener.this.packing) {
                        SubtitleEventListener.this.disabled = true;
                    }

                }
            });
        }

        CarrierInfo carrier = this.resolveCarrier(input);
        if (carrier == null) {
            return this.pcmSink.getFormatSupport(input);
        } else if (carrier.equals(UNSUPPORTED_CARRIER)) {
            return FormatSupport.NONE;
        } else {
            // Packed carriers report a support value built with mode 2 instead of asking either
            // sink.
            FormatSupportBuilder builder = new FormatSupportBuilder();
            builder.mode = 2;
            return builder.build();
        }
    }

    @Override
    public AudioOutput createRenderer(OutputFormat request) {
        try {
            CarrierInfo carrier;
            synchronized (this.carrierCache) {
                carrier = (CarrierInfo) this.carrierCache.get(request);
            }
            // A missing entry, the sentinel, or disabled packing sends the request to the PCM sink
            // unchanged.
            if (carrier != null && !carrier.equals(UNSUPPORTED_CARRIER) && !this.disabled) {
                // Copies the request but swaps in encoding 2, the framing's sink rate and the
                // carrier's mask for the passthrough sink.
                FormatBuilder builder = request.toBuilder();
                builder.encoding = 2;
                builder.sampleRate = carrier.framingConfig.sinkRate;
                builder.channelMask = carrier.channelMask;
                OutputFormat passthroughFormat = new OutputFormat(builder);
                AudioCodec codec = carrier.codec;
                // Framing is looked up again from the codec and the carrier's stored rate; a null
                // result leaves packer null and ends in a RendererException.
                IecFramingConfig framingConfig = IecFramingTable.findFramingConfig(codec, carrier.sampleRate);
                FramePacker packer = null;
                if (framingConfig != null) {
                    // Each case builds the reader for the codec it passes in; the readers differ
                    // in buffer sizes and in the extra int given to SyncFrameReader.
                    switch (codec.ordinal()) {
                        case 0:
                            packer = new SyncFrameReader(AudioCodec.AC3, framingConfig, 0);
                            break;
                        case 1: {
                            // static read kept for class initialisation
                            Object companion = Eac3SampleReader.Companion;
                            Eac3SampleReader eac3Reader = new Eac3SampleReader(AudioCodec.EAC3, framingConfig);
                            packer = eac3Reader;
                            eac3Reader.buffer = new byte[4096];
                            eac3Reader.syncLength = 1;
                            break;
                        }
                        case 2:
                            packer = new SyncFrameReader(AudioCodec.DTS, framingConfig, 1);
                            break;
                        case 3: {
                            // static read kept for class initialisation
                            Object companion = DtsHdSampleReader.Companion;
                            DtsHdSampleReader dtsHdReader = new DtsHdSampleReader(AudioCodec.DTS_HD, framingConfig);
                            packer = dtsHdReader;
                            dtsHdReader.buffer = new byte[8192];
                            break;
                        }
                        case 4: {
                            // static read kept for class initialisation
                            Object companion = TrueHdSampleReader.Companion;
                            TrueHdSampleReader trueHdReader = new TrueHdSampleReader(AudioCodec.TRUEHD, framingConfig);
                            packer = trueHdReader;
                            trueHdReader.outputBuffer = new byte[61424];
                            break;
                        }
                        default:
                            Fail.fail();
                            return null;
                    }
                }

                if (packer != null) {
                    // packing and currentFraming are set only after the passthrough renderer is
                    // created, so a failure there leaves both unchanged.
                    PipelineRenderer pipeRenderer = this.passthroughSink.createRenderer(passthroughFormat);
                    this.packing = true;
                    this.currentFraming = carrier.framingConfig;
                    // The wrapper gets the input sample rate, while passthroughFormat carries the
                    // sink rate.
                    return new PackedRenderer(pipeRenderer, packer, carrier.sampleRate);
                } else {
                    throw new RendererException(new IllegalStateException("no IEC 61937 packer for " + carrier.codec + carrier.sampleRate));
                }
            } else {
                // Cleared so that a later passthrough failure does not disable packing while PCM
                // plays.
                this.packing = false;
                return this.pcmSink.createRenderer(request);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void release() {
        // Releases both sinks; the carrier cache is left as it is.
        this.pcmSink.release();
        this.passthroughSink.release();
    }

    // lets checked exceptions pass through a method that does not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
