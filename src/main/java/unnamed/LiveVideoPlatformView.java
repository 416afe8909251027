package unnamed;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.io.File;
import java.util.Locale;
import java.util.Map;

public final class LiveVideoPlatformView implements PlatformView, MethodChannel.MethodCallHandler {
    public boolean isBackgroundPlayback;
    public String lastUrl;
    public int videoHeight;
    public boolean audioOnly;
    public o12 mediaSession;
    public Float cachedSpeed;
    public boolean isPrepared;
    public Float fallbackFrameRate;
    public int channelCount;
    public boolean isLive2;
    public boolean isPaused;
    public boolean hdrEnabled;
    public boolean isBuffering;
    public long startPositionMs;
    public boolean isSeeking;
    public int retryCount;
    public boolean errorReported;
    public sq2 mediaSourceFactory;
    public boolean isDisposed;
    public lu0 dataSourceFactory;
    public ua1 audioFocusRequest;
    public long lastPositionMs;
    public long lastUpdateMs;
    public final String channelName;
    public final boolean autoPlay;
    public View playerView2;
    public final View bottomCover;
    public final du4 subtitleView;
    public final v64 audioRouteDetector;
    public boolean downmixToStereo;
    public String mediaType;
    public boolean applyEmbeddedStyles;
    public boolean applyEmbeddedFontSizes;
    public gb1 player;
    public final SubtitlePresenter secondarySubtitleOverlay;

    public static boolean hasHardwareAv1Decoder(LiveVideoPlatformView view) {
        Object result;
        try {
            boolean found = false;
            // Flag 1 lists all codecs, not only those usable in the regular configuration, so
            // every decoder declaring AV1 is inspected.
            MediaCodecInfo[] codecInfos = new MediaCodecList(1).getCodecInfos();
            for (MediaCodecInfo info : codecInfos) {
                boolean hardwareAccelerated = false;
                if (!info.isEncoder()) {
                    for (String type : info.getSupportedTypes()) {
                        if (rs4.a0(type, "video/av01")) {
                            if (Build.VERSION.SDK_INT >= 29) {
                                hardwareAccelerated = info.isHardwareAccelerated();
                            } else {
                                // Before API 29, software decoders are recognised by their name prefix
                                String name = info.getName().toLowerCase(Locale.ROOT);
                                hardwareAccelerated = !rs4.h0(name, "omx.google.", false)
                                        && !rs4.h0(name, "c2.android.", false)
                                        && !rs4.h0(name, "c2.google.", false);
                            }
                            // Only the first AV1 entry of a codec is checked; its acceleration
                            // result decides for that codec.
                            break;
                        }
                    }
                }
                if (hardwareAccelerated) {
                    found = true;
                    break;
                }
            }
            result = found;
        } catch (Throwable e) {
            result = new g54(e);
        }
        // Any failure while querying codecs, including a Throwable from the platform, reports no
        // hardware AV1 decoder rather than propagating.
        return (Boolean) (result instanceof g54 ? Boolean.FALSE : result);
    }

    public static final void layoutSubtitleView(LiveVideoPlatformView view) {
        View playerView = view.playerView2;
        int coverHeight = 0;
        if (playerView.getVisibility() == 0) {
            int videoHeight = view.videoHeight;
            int height = playerView.getHeight();
            if (videoHeight > 0 && height > 0) {
                // Rows the decoder pads the video height with to reach a multiple of 8
                int paddingRows = (8 - videoHeight % 8) % 8;
                if (paddingRows != 0) {
                    // Padding rows are scaled to view pixels. The small subtraction keeps float
                    // error on an exact result from rounding up a whole pixel. Example: 6 rows,
                    // view 545 px, video 1090 gives 6 * 545 / 1090 = 3.0, which becomes 3.
                    coverHeight = (int) (float) Math.ceil((float) paddingRows * height / videoHeight - 0.01F);
                    // Any nonzero padding covers at least one pixel.
                    if (coverHeight < 1) {
                        coverHeight = 1;
                    }
                }
            }
        }
        // When the player view is hidden or either height is unknown, the cover is laid out with
        // zero height at the player's bottom edge.
        view.bottomCover.layout(playerView.getLeft(), playerView.getBottom() - coverHeight, playerView.getRight(),
                playerView.getBottom());
    }

    public static String normalizeLanguage(String value) {
        String normalized = null;
        if (value != null) {
            // Locale.ROOT keeps lowercasing independent of the device locale.
            normalized = ks4.N0(value).toString().toLowerCase(Locale.ROOT);
        }
        if (normalized == null) {
            normalized = "";
        }
        // After lowercasing, empty input and the keywords auto, device, default and none all mean
        // no explicit language and give null.
        if (normalized.length() == 0 || normalized.equals("auto") || normalized.equals("device")
                || normalized.equals("default") || normalized.equals("none")) {
            return null;
        }
        return normalized;
    }

    public static final void onAudioRouteChanged(LiveVideoPlatformView view) {
        // No-op unless one of the two flags is set. The spatial-audio setting is then reapplied
        // from downmixToStereo and Flutter is notified.
        if (!view.hdrEnabled && !view.isLive2) {
            return;
        }
        view.hdrEnabled = false;
        view.isPaused = false;
        view.setSpatialAudio(view.downmixToStereo);
        PlayerEventBridge.send(sp2.j0(new ul3("event", "stereoDownmixReset"), new ul3("reason", "audioRouteChanged")));
    }

    public static final void checkUnsupportedVideo(LiveVideoPlatformView view) {
        m45 tracks = view.player.a0();
        a32 groups = tracks.a;
        boolean hasVideoTrack = false;
        for (int i = 0; i < groups.size(); i++) {
            if (((l45) groups.get(i)).b.c == 2) {
                hasVideoTrack = true;
                break;
            }
        }
        String mediaType = view.mediaType;
        boolean audioOnly = view.audioOnly;
        boolean errorReported = view.errorReported;
        boolean hasChannels = view.channelCount > 0;
        boolean ready = view.player.Y() == 3;
        boolean videoSupported = tracks.a(2);
        boolean unsupported = false;
        // Audio media, audio-only playback and an already reported error never trigger the check,
        // so the event fires at most once until errorReported is cleared.
        if (!mediaType.equals("audio") && !audioOnly && !errorReported) {
            // Without any track of type 2, the stream is flagged only when audio channels exist
            // and the player state is 3. With such a track it is flagged when tracks.a(2) is
            // false.
            if (!hasVideoTrack) {
                unsupported = hasChannels && ready;
            } else {
                unsupported = !videoSupported;
            }
        }
        if (!unsupported) {
            return;
        }
        view.errorReported = true;
        String message = hasVideoTrack ? "No renderer took the video track"
                : "The stream has no video track the player can read";
        PlayerEventBridge.send(sp2.j0(new ul3("event", "playerError"), new ul3("recoverable", Boolean.TRUE),
                new ul3("kind", "unsupported_video"), new ul3("message", message)));
    }

    public static final Float getVideoFrameRate(LiveVideoPlatformView view) {
        a1 iterator = view.player.a0().a.listIterator(0);
        while (iterator.hasNext()) {
            l45 group = (l45) iterator.next();
            if (group.b.c != 2) {
                continue;
            }
            int length = group.a;
            for (int i = 0; i < length; i++) {
                if (group.e[i]) {
                    float frameRate = group.a(i).z;
                    // The abs check rejects infinity and NaN, since NaN fails every comparison.
                    // Only a finite positive rate is returned.
                    if (Math.abs(frameRate) <= Float.MAX_VALUE && frameRate > 0.0F) {
                        return frameRate;
                    }
                }
            }
        }
        // May be null when no fallback was set.
        return view.fallbackFrameRate;
    }

    public static long parseDelayMs(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Map) {
            Map map = (Map) value;
            // delayMs takes precedence over seconds.
            Object delayMs = map.get("delayMs");
            if (delayMs instanceof Number) {
                return ((Number) delayMs).longValue();
            }
            Object seconds = map.get("seconds");
            double secondsValue = seconds instanceof Number ? ((Number) seconds).doubleValue() : 0.0;
            // Seconds are truncated to whole milliseconds: 1.5 gives 1500, 0.0004 gives 0. A
            // missing or non-numeric value gives 0.
            return (long) (secondsValue * 1000.0);
        }
        // Any other type, including null, means no delay.
        return 0L;
    }

    public static Uri parseUriOrFile(String value) {
        Uri uri = Uri.parse(value);
        String scheme = uri.getScheme();
        // Strings without a scheme are treated as file paths, so "/sdcard/a.png" becomes a file
        // URI.
        if (scheme != null && scheme.length() != 0) {
            return uri;
        }
        return Uri.fromFile(new File(value));
    }

    public static void applyLayoutParams(View view, FrameLayout.LayoutParams params, int width, int height, int gravity,
            int leftMargin, int topMargin) {
        // setLayoutParams is skipped when nothing changed. Right and bottom margins are always
        // forced to 0 and count in the comparison.
        if (params.width == width && params.height == height && params.gravity == gravity
                && params.leftMargin == leftMargin && params.topMargin == topMargin && params.rightMargin == 0
                && params.bottomMargin == 0) {
            return;
        }
        params.width = width;
        params.height = height;
        params.gravity = gravity;
        params.leftMargin = leftMargin;
        params.topMargin = topMargin;
        params.rightMargin = 0;
        params.bottomMargin = 0;
        view.setLayoutParams(params);
    }

    public static void layoutVideoAndSubtitles(LiveVideoPlatformView view, FrameLayout.LayoutParams videoParams,
            FrameLayout.LayoutParams subtitleParams, int width, int height) {
        // Gravity 17 is Gravity.CENTER.
        applyLayoutParams(view.playerView2, videoParams, width, height, 17, 0, 0);
        // With SSA subtitles the subtitle view takes the video's size; otherwise -1 (MATCH_PARENT)
        // fills the parent.
        if (view.hasSsaSubtitles()) {
            applyLayoutParams(view.subtitleView, subtitleParams, width, height, 17, 0, 0);
        } else {
            applyLayoutParams(view.subtitleView, subtitleParams, -1, -1, 17, 0, 0);
        }
    }

    public static sx2 buildMediaMetadata() {
        Map payload = PlayerEventBridge.payload;
        Object titleValue = payload.get("topTitle");
        String title = titleValue != null ? ks4.N0(titleValue.toString()).toString() : null;
        if (title == null) {
            title = "";
        }
        Object subtitleValue = payload.get("topSubtitle");
        String subtitle = subtitleValue != null ? ks4.N0(subtitleValue.toString()).toString() : null;
        if (subtitle == null) {
            subtitle = "";
        }
        Object artworkValue = payload.get("artworkUrl");
        String artworkUrl = artworkValue != null ? ks4.N0(artworkValue.toString()).toString() : null;
        if (artworkUrl == null) {
            artworkUrl = "";
        }
        rx2 builder = new rx2();
        // Blank title, subtitle or artwork values leave those fields unset. The title goes into
        // two builder fields and the subtitle into two.
        if (title.length() > 0) {
            builder.a = title;
            builder.e = title;
        }
        if (subtitle.length() > 0) {
            builder.f = subtitle;
            builder.b = subtitle;
        }
        if (artworkUrl.length() > 0) {
            try {
                builder.n = parseUriOrFile(artworkUrl);
            } catch (Throwable ignored) {
                // An unparsable artwork URL leaves the artwork unset
            }
        }
        return new sx2(builder);
    }

    public static CropRect detectCropRect(Bitmap bitmap, int targetWidth, int targetHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Empty bitmaps or non-positive targets skip detection and return null.
        if (width > 0 && height > 0 && targetWidth > 0 && targetHeight > 0) {
            int right = -1;
            int bottom = -1;
            int left = width;
            int top = height;
            for (int y = 0; y < height; y++) {
                int rowStart = y * width;
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[rowStart + x];
                    // Luma above a near-black threshold counts as content
                    if ((pixel & 0xff) * 29 + ((pixel >>> 8 & 0xff) * 150 + (pixel >>> 16 & 0xff) * 77) >> 8 > 24) {
                        if (x < left) {
                            left = x;
                        }
                        if (x > right) {
                            right = x;
                        }
                        if (y < top) {
                            top = y;
                        }
                        if (y > bottom) {
                            bottom = y;
                        }
                    }
                }
            }
            // right stays -1 only when no pixel passed the threshold, and the method then returns
            // null.
            if (right >= 0) {
                int scaledLeft = PixelMath.scale(left, width, targetWidth);
                int scaledTop = PixelMath.scale(top, height, targetHeight);
                // right and bottom are inclusive, so +1 makes the scaled edge exclusive before
                // subtracting the start.
                int scaledWidth = PixelMath.scale(right + 1, width, targetWidth) - scaledLeft;
                if (scaledWidth < 0) {
                    scaledWidth = 0;
                }
                int scaledHeight = PixelMath.scale(bottom + 1, height, targetHeight) - scaledTop;
                if (scaledHeight < 0) {
                    scaledHeight = 0;
                }
                if (scaledWidth > 0 && scaledHeight > 0) {
                    int cropLeft = PixelMath.roundToMultiple(scaledLeft < 0 ? 0 : scaledLeft, 2);
                    int cropTop = PixelMath.roundToMultiple(scaledTop >= 0 ? scaledTop : 0, 2);
                    int cropWidth = PixelMath.roundToMultiple(scaledWidth, 2);
                    int cropHeight = PixelMath.roundToMultiple(scaledHeight, 2);
                    // Even rounding can push the rectangle past the target, so width and height
                    // are trimmed back inside it.
                    if (cropLeft + cropWidth > targetWidth) {
                        cropWidth = PixelMath.roundToMultiple(targetWidth - cropLeft, 2);
                    }
                    if (cropTop + cropHeight > targetHeight) {
                        cropHeight = PixelMath.roundToMultiple(targetHeight - cropTop, 2);
                    }
                    if (cropWidth > 0 && cropHeight > 0) {
                        return new CropRect(cropWidth, cropHeight, cropLeft, cropTop);
                    }
                }
            }
        }
        return null;
    }

    public static String subtitleMimeType(String codec) {
        if (codec == null) {
            return null;
        }
        // Matching ignores case. Several codec aliases share one MIME type, and unknown codecs
        // give null.
        String normalized = ks4.N0(codec).toString().toLowerCase(Locale.ROOT);
        switch (normalized) {
            case "dvd_subtitle":
                return "application/vobsub";
            case "dvbsub":
                return "application/dvbsubs";
            case "dvdsub":
                return "application/vobsub";
            case "dvb_subtitle":
                return "application/dvbsubs";
            case "pgssub":
                return "application/pgs";
            case "subrip":
                return "application/x-subrip";
            case "vobsub":
                return "application/vobsub";
            case "webvtt":
                return "text/vtt";
            case "ass":
                return "text/x-ssa";
            case "pgs":
                return "application/pgs";
            case "srt":
                return "application/x-subrip";
            case "ssa":
                return "text/x-ssa";
            case "vtt":
                return "text/vtt";
            case "ttml":
                return "application/ttml+xml";
            case "xsub":
                return "application/vobsub";
            case "hdmv_pgs_subtitle":
                return "application/pgs";
            default:
                return null;
        }
    }

    /**
     * A null map applies all defaults.
     */
    public final void setSubtitleStyle(Map style) {
        Object textColorValue = style != null ? style.get("textColor") : null;
        // With no textColor, -1 sets every ARGB bit, which is opaque white. Background and stroke
        // default to 0, fully transparent.
        int textColor = textColorValue instanceof Number ? ((Number) textColorValue).intValue() : -1;
        Object backgroundValue = style != null ? style.get("backgroundColor") : null;
        int backgroundColor = backgroundValue instanceof Number ? ((Number) backgroundValue).intValue() : 0;
        Object strokeValue = style != null ? style.get("strokeColor") : null;
        int strokeColor = strokeValue instanceof Number ? ((Number) strokeValue).intValue() : 0;
        Object fontSizeValue = style != null ? style.get("fontSize") : null;
        Float fontSize = fontSizeValue instanceof Number ? ((Number) fontSizeValue).floatValue() : null;
        Object fontWeightValue = style != null ? style.get("fontWeight") : null;
        int fontWeight = fontWeightValue instanceof Number ? ((Number) fontWeightValue).intValue() : 400;
        Object boldValue = style != null ? style.get("bold") : null;
        Boolean boldFlag = boldValue instanceof Boolean ? (Boolean) boldValue : null;
        // An explicit bold flag wins; otherwise weight 600 or more is bold, with the default
        // weight 400 not bold.
        boolean bold = boldFlag != null ? boldFlag.booleanValue() : fontWeight >= 600;
        Object offsetValue = style != null ? style.get("verticalOffset") : null;
        Float verticalOffset = offsetValue instanceof Number ? ((Number) offsetValue).floatValue() : null;
        Object embeddedStylesValue = style != null ? style.get("applyEmbeddedStyles") : null;
        Boolean embeddedStyles = embeddedStylesValue instanceof Boolean ? (Boolean) embeddedStylesValue : null;
        Object embeddedFontSizesValue = style != null ? style.get("applyEmbeddedFontSizes") : null;
        Boolean embeddedFontSizes = embeddedFontSizesValue instanceof Boolean ? (Boolean) embeddedFontSizesValue : null;
        // Outline edge only when a stroke colour is given
        int edgeType = strokeColor != 0 ? 1 : 0;
        // Embedded-style flags change only when the key is present, so omitted keys keep earlier
        // settings.
        if (embeddedStyles != null) {
            this.applyEmbeddedStyles = embeddedStyles;
        }
        if (embeddedFontSizes != null) {
            this.applyEmbeddedFontSizes = embeddedFontSizes;
        }
        this.resetPosition();
        Typeface typeface = Typeface.DEFAULT;
        Typeface styledTypeface = bold ? Typeface.create(typeface, 1) : typeface;
        z50 captionStyle = new z50(textColor, backgroundColor, 0, edgeType, strokeColor, styledTypeface);
        du4 subtitles = this.subtitleView;
        subtitles.setStyle(captionStyle);
        if (fontSize != null) {
            // Size 24 maps to a fraction of 0.06 and 12 to 0.03. Anything below size 4 is floored
            // at 0.01.
            float fraction = fontSize / 24.0F * 0.06F;
            subtitles.setFractionalTextSize(fraction < 0.01F ? 0.01F : fraction);
        }
        if (verticalOffset != null) {
            subtitles.setBottomPaddingFraction(jq0.r(verticalOffset, 0.0F, 0.95F));
        }
        SubtitlePresenter overlay = this.secondarySubtitleOverlay;
        if (overlay == null) {
            n72.v0("secondarySubtitleOverlay");
            throw null;
        }
        overlay.foregroundColor = textColor;
        overlay.backgroundColor = backgroundColor;
        overlay.edgeColor = strokeColor;
        if (fontSize != null) {
            overlay.defaultTextSize = fontSize;
        }
        overlay.fontWeight = fontWeight;
        if (verticalOffset != null) {
            overlay.bottomMarginFraction = jq0.r(verticalOffset, 0.0F, 0.95F);
        }
        overlay.applyStyle();
        overlay.notifyOffsetChanged();
        overlay.lastRenderedText = null;
        overlay.scheduleUpdate(((Number) overlay.clock.invoke()).longValue());
    }

    public final int getTrackCount(int trackType) {
        return this.getSupportedTracks(trackType).size();
    }
}
