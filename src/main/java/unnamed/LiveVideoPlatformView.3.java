package unnamed;
import android.os.Handler;
import android.view.View;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class LiveVideoPlatformView implements PlatformView, MethodChannel.MethodCallHandler {
    public HeldState mediaSourceHolder;
    public TrackSelectorHolder trackSelectorHolder;
    public boolean isLoadingSubtitles;
    public boolean released;
    public ew0 trackSelector;
    public Float fallbackAspectRatio;
    public boolean hasCustomRenderer;
    public boolean errorReported;
    public boolean paused;
    public boolean renderReady;
    public boolean skipSilence;
    public long subtitleDelayMs;
    public EventChannelSink eventChannelSink;
    public PlayerRunnable positionUpdateRunnable;
    public long audioDelayMs;
    public int volumeBoostLevel;
    public Map creationParams;
    public ChannelBridge channel;
    public long lastPosition;
    public long durationMs;
    public final int viewId;
    public final String channelName;
    public final boolean isPrimary;
    public final Handler mainHandler;
    public View playerView2;
    public final View playerView;
    public boolean frameRateMatched;
    public String sourceType;
    public Map extraParams;
    public SubtitleRendererMode requestedSubtitleRenderer;
    public SubtitleRendererMode activeSubtitleRenderer;
    public List externalSubtitles;
    public gb1 player;
    public final SubtitlePresenter secondarySubtitleOverlay;

    /**
     * Returns only the closed-caption formats among the type-3 groups, the complement of
     * getRegularTracks for that type. Each choice holds the group and the track's index inside it.
     */
    public final ArrayList getClosedCaptionTracks() {
        ArrayList list = new ArrayList();
        ArrayList trackArray = getTrackGroups(3);
        int listCounter = 0;
        int listSize = trackArray.size();

        while (listCounter < listSize) {
            Object trackListItem = trackArray.get(listCounter++);
            l45 trackGroupInfo = (l45) trackListItem;
            a45 trackGroupInner = trackGroupInfo.b;
            int subListSize = trackGroupInfo.a;

            for (int i = 0; i < subListSize; ++i) {
                vk1 format = trackGroupInfo.a(i);
                if (isClosedCaptionFormat(format)) {
                    list.add(new TrackChoice(trackGroupInner, i, trackGroupInfo.c(i)));
                }
            }
        }
        return list;
    }

    public final void startPositionUpdates() {
        // Only one position runnable may be pending. The field is set before posting, so a second
        // call returns until updatePositionTimer clears it.
        if (this.positionUpdateRunnable != null) {
            return;
        }
        PlayerRunnable runnable = new PlayerRunnable(9, this);
        this.positionUpdateRunnable = runnable;
        this.mainHandler.post(runnable);
    }

    /**
     * Builds one map per non-closed-caption track of the given type, with the keys index, label,
     * selected, language, codec and supported.
     */
    public final ArrayList getTrackMaps(int trackType) {
        ArrayList list = new ArrayList();
        ArrayList trackArray = getTrackGroups(trackType);
        int listCounter = 0;
        int listSize = trackArray.size();

        // Counts only the tracks that end up in the list, across all groups, starting at 1, so
        // "index" is a running position and not the track's index inside its group.
        int groupIndex = 1;

        while (listCounter < listSize) {
            Object trackListItem = trackArray.get(listCounter++);
            l45 trackGroupInfo = (l45) trackListItem;
            int trackCount = trackGroupInfo.a;

            for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                vk1 format = trackGroupInfo.a(trackIndex);
                String mimeType = format.o;
                String codecs = format.k;
                String language = format.d;

                if (!isClosedCaptionFormat(format)) {

                    ul3 indexPair = new ul3("index", groupIndex);

                    String rawLabel = format.b;
                    String labelStr = null;

                    if (rawLabel != null) {
                        labelStr = ks4.N0(rawLabel).toString();
                    }
                    if (labelStr == null) {
                        labelStr = "";
                    }

                    // Without a label of its own, the track is described by language and codec
                    if (labelStr.length() <= 0) {
                        String languageLabel = null;
                        // A blank language or "und" gives no language part.
                        if (language != null && !ks4.t0(language) && !language.equals("und")) {
                            languageLabel = language;
                        }

                        if (languageLabel != null && languageLabel.length() > 0) {
                            String firstChar = String.valueOf(languageLabel.charAt(0));
                            // Locale.ROOT keeps the result the same whatever the device locale is.
                            // For example, "en" becomes "En".
                            String upperFirstChar = firstChar.toUpperCase(Locale.ROOT);
                            languageLabel = upperFirstChar + languageLabel.substring(1);
                        }

                        String codecLabel = null;
                        // Falls back to a part taken from the MIME type only when codecs is null
                        // or blank.
                        if (codecs != null && !ks4.t0(codecs)) {
                            codecLabel = codecs;
                        }
                        if (codecLabel == null && mimeType != null) {
                            String mimeSuffix = ks4.I0('.', mimeType, mimeType);
                            if (ks4.t0(mimeSuffix)) {
                                mimeSuffix = null;
                            }
                            if (mimeSuffix != null) {
                                codecLabel = mimeSuffix.toUpperCase(Locale.ROOT);
                            }
                        }

                        ArrayList labelParts = ol.x0(new String[]{languageLabel, codecLabel});

                        if (!labelParts.isEmpty()) {
                            labelStr = ac0.T0(labelParts, " \u2022 ", null, null, null, 62);
                        } else {
                            // With neither part, the label is the kind plus the running index. For
                            // example, audio (type 1) at index 2 gives "Audio 2", and any type
                            // other than 1 or 3 gives "Track 2".
                            String trackKind = "Track";
                            if (trackType != 1) {
                                if (trackType == 3) {
                                    trackKind = "Subtitle";
                                }
                            } else {
                                trackKind = "Audio";
                            }
                            labelStr = trackKind + " " + groupIndex;
                        }
                    }

                    ul3 labelPair = new ul3("label", labelStr);

                    Boolean selected = trackGroupInfo.e[trackIndex];
                    ul3 selectedPair = new ul3("selected", selected);

                    if (language == null) {
                        language = "";
                    }
                    ul3 languagePair = new ul3("language", language);

                    String codec;
                    // Unlike the label, this field keeps the raw codecs string, then the MIME
                    // type, then "".
                    if (codecs != null) {
                        codec = codecs;
                    } else if (mimeType != null) {
                        codec = mimeType;
                    } else {
                        codec = "";
                    }
                    ul3 codecPair = new ul3("codec", codec);

                    Boolean supported = trackGroupInfo.c(trackIndex);
                    ul3 supportedPair = new ul3("supported", supported);

                    ul3[] pairs = new ul3[6];
                    pairs[0] = indexPair;
                    pairs[1] = labelPair;
                    pairs[2] = selectedPair;
                    pairs[3] = languagePair;
                    pairs[4] = codecPair;
                    pairs[5] = supportedPair;

                    list.add(sp2.j0(pairs));
                    ++groupIndex;
                }
            }
        }

        return list;
    }

    public final Map getPlaybackState() {
        long durationVal = this.player.getDuration();
        long bufferedVal = this.player.V();
        gb1 playerImpl = this.player;
        playerImpl.t1();

        pf5 videoSize = playerImpl.l0;

        Long positionVal = this.player.J0();
        ul3 positionPair = new ul3("positionMs", positionVal);

        // Values of zero or below are reported as 0, so the receiver never sees a negative
        // duration or buffer.
        if (durationVal <= 0L) {
            durationVal = 0L;
        }
        ul3 durationPair = new ul3("durationMs", durationVal);

        if (bufferedVal <= 0L) {
            bufferedVal = 0L;
        }
        ul3 bufferedPair = new ul3("bufferedMs", bufferedVal);

        Boolean isPlayingVal = this.player.c0();
        ul3 isPlayingPair = new ul3("isPlaying", isPlayingVal);

        int bufferState = this.player.Y();
        // Also reports buffering while mediaSourceHolder is held, whatever the player state.
        boolean isBuffering = bufferState == 2 || mediaSourceHolder != null;
        ul3 isBufferingPair = new ul3("isBuffering", isBuffering);

        boolean hasLoadingSubtitles;
        // True only when the flag is set, the state is neither 1 nor 4, and at least one external
        // subtitle is still loading. An empty list gives false.
        if (isLoadingSubtitles && this.player.Y() != 1 && this.player.Y() != 4) {
            List externalSubs = externalSubtitles;
            if (!externalSubs.isEmpty()) {
                boolean hasLoadingSub = false;

                Iterator subIter = externalSubs.iterator();
                while (subIter.hasNext()) {
                    if (((ExternalSubtitle) subIter.next()).isLoading) {
                        hasLoadingSub = true;
                        break;
                    }
                }
                hasLoadingSubtitles = hasLoadingSub;
            } else {
                hasLoadingSubtitles = false;
            }
        } else {
            hasLoadingSubtitles = false;
        }
        ul3 subtitleLoadingPair = new ul3("isSubtitleLoading", hasLoadingSubtitles);

        // Reports playWhenReady only when q0() is 0 as well.
        boolean playWhenReady = this.player.o() && this.player.q0() == 0;
        Boolean playWhenReadyVal = playWhenReady;
        ul3 playWhenReadyPair = new ul3("playWhenReady", playWhenReadyVal);

        Double currentSpeed = (double) this.player.c().a;
        ul3 speedPair = new ul3("playbackSpeed", currentSpeed);
        Integer widthVal = videoSize.a;
        ul3 widthPair = new ul3("videoWidth", widthVal);
        Integer heightVal = videoSize.b;
        ul3 heightPair = new ul3("videoHeight", heightVal);
        gb1 repeatPlayer = this.player;
        repeatPlayer.t1();
        int repeatModeVal = repeatPlayer.H;

        // 1 maps to "one" and 2 to "all". Every other value, including unknown ones, is reported
        // as "off".
        String repeatModeString = "off";
        if (repeatModeVal != 1) {
            if (repeatModeVal == 2) {
                repeatModeString = "all";
            }
        } else {
            repeatModeString = "one";
        }
        ul3 repeatModePair = new ul3("repeatMode", repeatModeString);

        Boolean skipSilenceVar = this.skipSilence;
        ul3 skipSilencePair = new ul3("skipSilenceEnabled", skipSilenceVar);
        Long audioDelayVar = this.audioDelayMs;
        ul3 audioDelayPair = new ul3("audioDelayMs", audioDelayVar);
        Long subtitleDelayVar = this.subtitleDelayMs;
        ul3 subtitleDelayPair = new ul3("subtitleDelayMs", subtitleDelayVar);
        Integer volumeBoostVar = this.volumeBoostLevel;
        ul3 volumeBoostPair = new ul3("volumeBoostLevel", volumeBoostVar);
        String rendererModeString = this.activeSubtitleRenderer.value;
        ul3 rendererModePair = new ul3("subtitleRendererMode", rendererModeString);
        String requestedRendererModeString = this.requestedSubtitleRenderer.value;
        ul3 requestedRendererModePair = new ul3("subtitleRendererModeRequested", requestedRendererModeString);

        x15 streamState = currentWindow();

        // Stays null unless the window passes all three checks, h is set, and the converted value
        // is above zero. The receiver must accept a null liveEdgeMs.
        Long liveEdgeVal = null;
        if (streamState != null && streamState.a() && streamState.g) {
            if (streamState.h) {
                long liveEdgeDuration = oc5.o0(streamState.k);
                liveEdgeVal = liveEdgeDuration;
                if (liveEdgeDuration <= 0L) {
                    liveEdgeVal = null;
                }
            }
        }

        ul3 liveEdgeMs = new ul3("liveEdgeMs", liveEdgeVal);
        Map finalMap = sp2.j0(new ul3[]{
            positionPair,
            durationPair,
            bufferedPair,
            isPlayingPair,
            isBufferingPair,
            subtitleLoadingPair,
            playWhenReadyPair,
            speedPair,
            widthPair,
            heightPair,
            repeatModePair,
            skipSilencePair,
            audioDelayPair,
            subtitleDelayPair,
            volumeBoostPair,
            rendererModePair,
            requestedRendererModePair,
            liveEdgeMs
        });

        return finalMap;
    }

    /**
     * Same walk as getClosedCaptionTracks, keeping the other formats instead.
     */
    public final ArrayList getRegularTracks(int trackType) {
        ArrayList list = new ArrayList();
        ArrayList trackArray = getTrackGroups(trackType);
        int listCounter = 0;
        int listSize = trackArray.size();

        while (listCounter < listSize) {
            Object trackListItem = trackArray.get(listCounter++);
            l45 trackGroupInfo = (l45) trackListItem;
            a45 trackGroupInner = trackGroupInfo.b;
            int subListSize = trackGroupInfo.a;

            for (int i = 0; i < subListSize; ++i) {
                vk1 format = trackGroupInfo.a(i);
                if (!isClosedCaptionFormat(format)) {
                    list.add(new TrackChoice(trackGroupInner, i, trackGroupInfo.c(i)));
                }
            }
        }
        return list;
    }

    /**
     * Clears the per-source state and stops the player. It then rebuilds the track selector
     * parameters from the current ones with only R changed to false. The view is made visible
     * again and the new state is sent last, so listeners see the cleared values.
     */
    public final void reset() {
        SubtitlePresenter overlay = this.secondarySubtitleOverlay;

        overlay.reset();
        cancelLiveSync();

        this.creationParams = null;
        lastPosition = 0L;
        player.stop();
        player.p();
        ew0 trackSelectVar = trackSelector;

        zv0 trackParams = trackSelectVar.h();

        yv0 paramBuilder = new yv0(trackParams);
        paramBuilder.R = false;
        zv0 newTrackParams = new zv0(paramBuilder);

        ew0 selector = trackSelectVar;
        selector.p(newTrackParams);

        resetDisplayMode();
        playerView.setVisibility(View.VISIBLE);
        sendPlayerState();
    }

    /**
     * Each key accepts any Number. A missing key, a non-number or null params gives null for that
     * field.
     */
    public final void setSecondarySubtitleStyle(Map params) {
        Object value;

        if (params != null) {
            value = params.get("fontSize");
        } else {
            value = null;
        }
        if (value instanceof Number) {
            value = (Number) value;
        } else {
            value = null;
        }

        Float fontSize;
        if (value != null) {
            fontSize = ((Number) value).floatValue();
        } else {
            fontSize = null;
        }

        ul3 fontSizePair = new ul3("secondarySubtitleFontSize", fontSize);
        if (params != null) {
            value = params.get("verticalOffset");
        } else {
            value = null;
        }

        Float verticalOffset;
        if (value instanceof Number) {
            value = (Number) value;
        } else {
            value = null;
        }

        if (value != null) {
            verticalOffset = ((Number) value).floatValue();
        } else {
            verticalOffset = null;
        }

        ul3 offsetPair = new ul3("secondarySubtitleOffset", verticalOffset);
        if (params != null) {
            value = params.get("textColor");
        } else {
            value = null;
        }

        Integer textColor;
        if (value instanceof Number) {
            value = (Number) value;
        } else {
            value = null;
        }

        if (value != null) {
            // intValue keeps the low 32 bits, so an ARGB colour passed as the long 4294967295
            // (0xFFFFFFFF) becomes -1, the same colour.
            textColor = ((Number) value).intValue();
        } else {
            textColor = null;
        }

        ul3 textColorPair = new ul3("secondarySubtitleTextColor", textColor);
        ul3[] stylePairs = new ul3[3];
        stylePairs[0] = fontSizePair;
        stylePairs[1] = offsetPair;
        stylePairs[2] = textColorPair;
        // The values are stored through putSourceParams before the overlay is restyled, null
        // entries included.
        putSourceParams(stylePairs);

        SubtitlePresenter overlay = this.secondarySubtitleOverlay;

        overlay.updateStyle(fontSize, verticalOffset, textColor);
    }

    /**
     * Only the primary view drives the timer. A non-primary view returns at once and never cancels
     * a pending runnable.
     */
    public final void updatePositionTimer() {
        if (!this.isPrimary) {
            return;
        }

        if (!this.released) {
            boolean playWhenReady = this.player.o();
            int playbackState = this.player.Y();
            // Position updates run only while the player buffers or plays
            if (playWhenReady && (playbackState == 2 || playbackState == 3)) {
                this.startPositionUpdates();
                return;
            }
        }

        // Reached when released or not playing. Clearing the field after removing the callbacks
        // lets a later startPositionUpdates post again.
        PlayerRunnable runnable = this.positionUpdateRunnable;
        if (runnable != null) {
            this.mainHandler.removeCallbacks(runnable);
        }
        this.positionUpdateRunnable = null;
    }
}
