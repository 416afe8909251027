package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.text.Layout;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import kotlin.text.Charsets;

/** Renders a secondary subtitle track in a subtitle view that overlays the primary subtitles. */
public final class SecondarySubtitleOverlay {
    private static final int MAX_SUBTITLE_BYTES = 4 * 1024 * 1024;

    public final CaptionView view;
    public final Provider dataSourceFactory;
    public final Handler handler;
    public final Provider clock;
    public final EventListener eventListener;
    public final OffsetListener offsetListener;
    public final ExecutorService executor;
    public final Object lock = new Object();

    public volatile boolean released;
    public volatile DataSource dataSource;
    public int generation;
    public String sourceUri;
    public String sourceName;
    public volatile ComponentHolder track;
    public long timeOffset;

    public String lastRenderedText;
    public List cues;
    public float defaultTextSize;
    public boolean positioned;

    public int backgroundColor;
    public int foregroundColor;
    public int edgeColor;
    public float bottomMarginFraction;
    public float bottomPadding;
    public Float textSizeOverride;
    public Integer foregroundColorOverride;
    public int fontWeight;
    public final Task updateRunnable;

    public SecondarySubtitleOverlay(final CaptionView view, final Provider dataSourceFactory, final Handler handler, final Provider clock, final EventListener eventListener, final OffsetListener offsetListener) {
        this.view = view;
        this.dataSourceFactory = dataSourceFactory;
        this.handler = handler;
        this.clock = clock;
        this.eventListener = eventListener;
        this.offsetListener = offsetListener;
        this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(2));
        this.foregroundColor = -1;
        this.defaultTextSize = 20.0f;
        this.fontWeight = 400;
        this.bottomMarginFraction = 0.04f;
        this.cues = EmptyList.INSTANCE;
        this.updateRunnable = new Task(24, this);

        view.setApplyEmbeddedStyles(false);
        view.setApplyEmbeddedFontSizes(false);
        view.addOnLayoutChangeListener(new LayoutChangeListener(1, this));
        this.applyStyle();
        view.setCues(EmptyList.INSTANCE);
    }

    public static Cue toCue(List timedTextCueList) {
        TimedTextCue firstCue = (TimedTextCue) IterableUtils.first(timedTextCueList);
        String text = IterableUtils.joinToString(timedTextCueList, "\n", null, null, new TextMapper(12), 30);
        float line = -Float.MAX_VALUE;
        int lineType = Integer.MIN_VALUE;
        int lineAnchor = Integer.MIN_VALUE;
        if (firstCue.line != null) {
            line = firstCue.line.floatValue();
            Integer lineTypeInt = firstCue.lineType;
            lineType = (lineTypeInt != null && lineTypeInt == 1) ? 1 : 0;
            Integer lineAnchorInt = firstCue.lineAnchor;
            if (lineAnchorInt != null) {
                lineAnchor = lineAnchorInt;
            } else if (line < 0.0f) {
                lineAnchor = 2;
            } else {
                lineAnchor = 0;
            }
        }
        float position = -Float.MAX_VALUE;
        int positionAnchor = Integer.MIN_VALUE;
        if (firstCue.position != null) {
            position = firstCue.position.floatValue();
            Integer positionAnchorInt = firstCue.positionAnchor;
            positionAnchor = positionAnchorInt != null ? positionAnchorInt : 1;
        }
        float size = -Float.MAX_VALUE;
        if (firstCue.size != null) {
            size = firstCue.size.floatValue();
        }
        Layout.Alignment alignment = null;
        String alignmentValue = firstCue.alignment;
        if (alignmentValue != null) {
            switch (alignmentValue) {
                case "center":
                    alignment = Layout.Alignment.ALIGN_CENTER;
                    break;
                case "start":
                    alignment = Layout.Alignment.ALIGN_NORMAL;
                    break;
                case "end":
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                    break;
                case "left":
                    alignment = Layout.Alignment.ALIGN_NORMAL;
                    break;
                case "right":
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                    break;
                default:
                    alignment = null;
                    break;
            }
        }
        return new Cue(text, alignment, null, null, line, lineType, lineAnchor, position, positionAnchor, Integer.MIN_VALUE, -Float.MAX_VALUE, size, -Float.MAX_VALUE, false, Color.BLACK, Integer.MIN_VALUE, 0.0f, 0);
    }

    public static float estimateTextHeight(final String text, float maxWidth, float fontSize) {
        int charsPerLine = (int) (maxWidth / (0.52f * fontSize));
        if (charsPerLine < 1) {
            charsPerLine = 1;
        }
        int lines = 0;
        for (Object line : StringHelpers.split(text, new char[]{'\n'}, 0, 6)) {
            lines += Math.max(1, (int) (float) Math.ceil((float) ((String) line).length() / charsPerLine));
        }
        return lines * fontSize * 1.25f;
    }

    public static float computeCueLeft(Cue cue, int viewWidth, float cueWidth) {
        float left;
        if (cue.position == -Float.MAX_VALUE) {
            return (viewWidth - cueWidth) / 2.0f;
        }
        left = cue.position * viewWidth;
        int anchor = cue.positionAnchor;
        if (anchor == 0) {
            return left;
        }
        if (anchor != 2) {
            return left - cueWidth / 2.0f;
        }
        return left - cueWidth;
    }

    public final void applyStyle() {
        int fontStyle = Typeface.NORMAL;
        if (this.fontWeight >= 600) {
            fontStyle = Typeface.BOLD;
        }
        int edgeType = this.edgeColor == 0 ? 0 : 1;
        Integer fgOverride = this.foregroundColorOverride;
        int fg = fgOverride != null ? fgOverride : this.foregroundColor;
        CaptionStyleCompat style = new CaptionStyleCompat(fg, this.backgroundColor, Color.TRANSPARENT, edgeType, this.edgeColor, Typeface.create(Typeface.DEFAULT, fontStyle));
        this.view.setStyle(style);
        Float sizeOverride = this.textSizeOverride;
        float size = (sizeOverride != null ? sizeOverride : this.defaultTextSize) / 24.0f * 0.06f;
        if (size < 0.01f) {
            size = 0.01f;
        }
        this.view.setFractionalTextSize(size);
        this.view.setBottomPaddingFraction(0.0f);
    }

    public final void reset() {
        this.handler.removeCallbacks(this.updateRunnable);
        this.generation++;
        this.sourceUri = null;
        this.sourceName = null;
        this.track = null;
        this.timeOffset = 0L;
        this.lastRenderedText = null;
        this.cues = EmptyList.INSTANCE;
        this.positioned = false;
        this.notifyOffsetChanged();
        this.view.setVisibility(0);
        this.view.setCues(EmptyList.INSTANCE);
    }

    public final void updateStyle(Float textSizeSp, Float bottomMarginFraction, Integer foregroundColor) {
        this.textSizeOverride = textSizeSp != null ? MathUtils.clamp(textSizeSp.floatValue(), 8.0f, 72.0f) : null;
        this.foregroundColorOverride = foregroundColor;
        float margin = bottomMarginFraction != null ? bottomMarginFraction.floatValue() : 0.08f;
        this.bottomPadding = MathUtils.clamp(margin - 0.08f, -0.08f, 0.32f);
        this.applyStyle();
        this.notifyOffsetChanged();
        this.lastRenderedText = null;
        long position = ((Number) this.clock.get()).longValue();
        this.scheduleUpdate(position);
    }

    public final void release() {
        if (this.released) {
            return;
        }
        this.released = true;
        this.reset();
        DataSource activeDataSource;
        synchronized (this.lock) {
            activeDataSource = this.dataSource;
            this.dataSource = null;
        }
        if (activeDataSource != null) {
            new Thread(new Task(23, activeDataSource)).start();
        }
        this.executor.shutdownNow();
    }

    public final Cue placeCue(Cue cue, String text, int viewWidth, int viewHeight, float fontSize, ArrayList<Bounds> placed, float minGap) {
        float cueWidth = cue.size == -Float.MAX_VALUE ? viewWidth * 0.9f : cue.size * viewWidth;
        float textSize = fontSize < 1.0f ? 1.0f : fontSize;
        float textHeight = estimateTextHeight(text, cueWidth, textSize);
        ArrayList<Bounds> bottomHalf = new ArrayList<>();
        int size = placed.size();
        for (int i = 0; i < size; i++) {
            Bounds bounds = placed.get(i);
            if (bounds.bottom > viewHeight / 2.0f) {
                bottomHalf.add(bounds);
            }
        }
        Float lowestTop = null;
        Iterator<Bounds> bottomIter = bottomHalf.iterator();
        if (bottomIter.hasNext()) {
            float minTop = bottomIter.next().top;
            while (bottomIter.hasNext()) {
                minTop = Math.min(minTop, bottomIter.next().top);
            }
            lowestTop = minTop;
        }
        float safeBottom = (viewHeight * (1.0f - this.bottomMarginFraction)) + this.computeVerticalOffset();
        float safePadding = this.positioned ? 0.0f : viewHeight * this.bottomPadding;
        float baseBottom = (lowestTop != null ? lowestTop : safeBottom) - minGap - safePadding;
        float safeTop = viewHeight / 2.0f;
        float left = viewWidth * 0.05f;
        Bounds bounds = null;
        left = left < 0.0f ? 0.0f : left;
        float right = viewWidth - left;
        if (right < left) {
            right = left;
        }
        if (!(viewWidth <= 0 || viewHeight <= 0 || textHeight <= 0.0f)) {
            float bottom = baseBottom > viewHeight ? viewHeight : baseBottom;
            float gap = minGap < 1.0f ? 1.0f : minGap;
            // Move the box up step by step until it fits without touching an already placed box.
            while (true) {
                float top = bottom - textHeight;
                if (!(top >= safeTop)) {
                    break;
                }
                bounds = new Bounds(left, top, right, bottom);
                if (placed.isEmpty()) {
                    break;
                }
                int placedSize = placed.size();
                boolean collides = false;
                for (int j = 0; j < placedSize; j++) {
                    Bounds other = placed.get(j);
                    if (bounds.left < other.right && bounds.right > other.left &&
                            bounds.top < other.bottom + minGap && bounds.bottom > other.top - minGap) {
                        collides = true;
                        break;
                    }
                }
                if (!collides) {
                    break;
                }
                bottom -= gap;
                bounds = null;
            }
        }
        if (bounds == null) {
            return null;
        }
        float yBottom = bounds.bottom;
        CueBuilder builder = cue.buildUpon();
        builder.line = MathUtils.clamp(yBottom / viewHeight, 0.0f, 1.0f);
        builder.lineType = 0;
        builder.lineAnchor = 2;
        Cue placedCue = builder.build();
        float cueLeft = computeCueLeft(placedCue, viewWidth, cueWidth);
        placed.add(new Bounds(cueLeft, bounds.top, cueWidth + cueLeft, yBottom));
        return placedCue;
    }

    public final float computeVerticalOffset() {
        if (!this.positioned || this.track == null) {
            return 0.0f;
        }
        float padding = this.bottomPadding;
        float maxUpShift = -this.bottomMarginFraction;
        if (padding < maxUpShift) {
            padding = maxUpShift;
        }
        return -padding * this.view.getHeight();
    }

    public final String readText(String uri) throws IOException {
        DataSource newDataSource = ((MediaDataSourceFactory) this.dataSourceFactory.get()).createDataSource();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        boolean registered = false;
        synchronized (this.lock) {
            if (this.released) {
                newDataSource.close();
                throw new IOException("Secondary subtitle overlay is disposed");
            }
            this.dataSource = newDataSource;
            registered = true;
        }
        try {
            newDataSource.open(new DataSpec(Uri.parse(uri)));
            if (this.released) {
                throw new IOException("Secondary subtitle overlay is disposed");
            }
            byte[] buffer = new byte[8192];
            while (true) {
                if (this.released || Thread.currentThread().isInterrupted()) {
                    throw new IOException("Secondary subtitle overlay is disposed");
                }
                int read = newDataSource.read(buffer, 0, buffer.length);
                if (read == -1) {
                    break;
                }
                if (read > 0) {
                    if (output.size() + read > MAX_SUBTITLE_BYTES) {
                        throw new IllegalArgumentException("Subtitle file exceeds 4 MiB");
                    }
                    output.write(buffer, 0, read);
                }
            }
        } finally {
            synchronized (this.lock) {
                if (this.dataSource == newDataSource) {
                    this.dataSource = null;
                } else {
                    registered = false;
                }
            }
            if (registered) {
                newDataSource.close();
            }
        }
        byte[] content = output.toByteArray();
        if (ByteOrderMarks.matches(content, 239, 187, 191)) {
            return new String(content, 3, content.length - 3, Charsets.UTF_8);
        }
        if (ByteOrderMarks.matches(content, 255, 254)) {
            return new String(content, 2, content.length - 2, Charsets.UTF_16LE);
        }
        if (ByteOrderMarks.matches(content, 254, 255)) {
            return new String(content, 2, content.length - 2, Charsets.UTF_16BE);
        }
        try {
            CharsetDecoder decoder = Charsets.UTF_8.newDecoder();
            decoder.onMalformedInput(CodingErrorAction.REPORT);
            decoder.onUnmappableCharacter(CodingErrorAction.REPORT);
            return decoder.decode(ByteBuffer.wrap(content)).toString();
        } catch (CharacterCodingException unused) {
            Charset fallback = Charset.forName("windows-1252");
            return new String(content, fallback);
        }
    }

    public final void renderCues(long position) {
        List activeCues;
        int width;
        int height;
        float textSizePx;
        EmptyList emptyCues = EmptyList.INSTANCE;
        ComponentHolder timedTextComponent = this.track;

        activeCues = timedTextComponent != null ? (position - this.timeOffset < 0L ? null : timedTextComponent.getActiveRanges(position - this.timeOffset)) : null;
        if (activeCues == null) {
            activeCues = emptyCues;
        }
        String signature = IterableUtils.joinToString(activeCues, "\u0000", null, null, new TextMapper(10), 30);
        if (signature.equals(this.lastRenderedText)) {
            return;
        }
        this.lastRenderedText = signature;

        if (activeCues.isEmpty()) {
            this.view.setVisibility(0);
            this.view.setCues(emptyCues);
            return;
        }

        width = this.view.getWidth();
        height = this.view.getHeight();
        if (width <= 0 || height <= 0) {
            this.view.setVisibility(0);
            ArrayList<Cue> fallbackCues = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(activeCues, 10));
            for (TimedTextCue timedCue : (Iterable<TimedTextCue>) activeCues) {
                fallbackCues.add(toCue(CollectionHelpers.listOf(timedCue)));
            }
            this.view.setCues(fallbackCues);
            return;
        }

        float viewHeight = height;
        textSizePx = this.defaultTextSize / 24.0f * 0.06f * viewHeight;
        Float sizeOverride = this.textSizeOverride;
        float overlayTextSizePx = (sizeOverride != null ? sizeOverride : this.defaultTextSize) / 24.0f * 0.06f * viewHeight;

        // Boxes occupied by the primary subtitles.
        List<Cue> primaryCues = this.cues;
        ArrayList<Bounds> primaryBoxes = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(primaryCues, 10));
        for (Cue cue : primaryCues) {
            Bitmap bitmap = cue.bitmap;
            float boxWidth = cue.size == -Float.MAX_VALUE ?
                    width * 0.9f :
                    cue.size * width;

            float boxHeight;
            if (bitmap != null) {
                boxHeight = cue.bitmapHeight * viewHeight;
                if (boxHeight < 1.0f) {
                    boxHeight = 1.0f;
                }
            } else {
                CharSequence text = cue.text;
                String cueText = text != null ? text.toString() : null;
                if (cueText == null) {
                    cueText = "";
                }
                float textSize = textSizePx < 1.0f ? 1.0f : textSizePx;
                boxHeight = estimateTextHeight(cueText, boxWidth, textSize);
            }

            float effectiveLeft;
            float effectiveWidth;
            effectiveWidth = boxWidth;
            if (bitmap != null) {
                effectiveWidth = bitmap.getWidth() * boxHeight / bitmap.getHeight();
                if (effectiveWidth > width) {
                    effectiveWidth = width;
                }
            }
            effectiveLeft = computeCueLeft(cue, width, effectiveWidth);
            float lineTop;
            if (cue.line == -Float.MAX_VALUE) {
                lineTop = height * (1.0f - this.bottomMarginFraction) - boxHeight;
            } else if (cue.lineType == 0) {
                int anchor = cue.lineAnchor;
                if (anchor == 1) {
                    lineTop = cue.line * height - boxHeight / 2.0f;
                } else if (anchor == 2) {
                    lineTop = cue.line * height - boxHeight;
                } else {
                    lineTop = cue.line * height;
                }
            } else {
                lineTop = cue.line < 0.0f ?
                        cue.line * textSizePx + (1.0f - this.bottomMarginFraction) * height - boxHeight :
                        cue.line * textSizePx;
            }
            float yTop = computeVerticalOffset() + lineTop;
            primaryBoxes.add(new Bounds(effectiveLeft, yTop, effectiveWidth + effectiveLeft, boxHeight + yTop));
        }

        float minGap = this.view.getResources().getDisplayMetrics().density * 8.0f;
        ArrayList<TimedTextCue> lineCues = new ArrayList<>();
        for (TimedTextCue timedCue : (Iterable<TimedTextCue>) activeCues) {
            if (timedCue.line != null) {
                lineCues.add(timedCue);
            }
        }
        ArrayList<TimedTextCue> automaticCues = new ArrayList<>();
        for (TimedTextCue timedCue : (Iterable<TimedTextCue>) activeCues) {
            if (timedCue.line == null) {
                automaticCues.add(timedCue);
            }
        }
        ArrayList<Cue> renderedCues = new ArrayList<>();
        ArrayList<Bounds> occupiedBoxes = new ArrayList<>(primaryBoxes);
        ArrayList<KeyValuePair> positionedCues = new ArrayList<>();

        for (TimedTextCue timedCue : lineCues) {
            Cue cue = toCue(CollectionHelpers.listOf(timedCue));
            int anchor = cue.lineAnchor;
            float viewWidth = width;
            Float sizeValue = timedCue.size;
            float cueHeightEstimate = estimateTextHeight(timedCue.text, (sizeValue != null ? sizeValue.floatValue() : 0.9f) * viewWidth, overlayTextSizePx);
            float cueWidth = cue.size == -Float.MAX_VALUE ? viewWidth * 0.9f : cue.size * viewWidth;

            float baseLeft = computeCueLeft(cue, width, cueWidth);
            float line = cue.line;
            float lineTop;
            if (line == -Float.MAX_VALUE) {
                lineTop = (1.0f - this.bottomMarginFraction) * viewHeight - cueHeightEstimate;
            } else if (cue.lineType == 1) {
                if (line < 0.0f) {
                    lineTop = (1.0f - this.bottomMarginFraction) * viewHeight + cueHeightEstimate / 2.0f * line;
                } else {
                    lineTop = cueHeightEstimate / 2.0f * line;
                }
            } else if (anchor != 1) {
                if (anchor != 2) {
                    lineTop = line * viewHeight;
                } else {
                    lineTop = line * viewHeight - cueHeightEstimate;
                }
            } else {
                lineTop = line * viewHeight - cueHeightEstimate / 2.0f;
            }

            float visualRight = cueWidth + baseLeft;
            float visualBottom = lineTop + cueHeightEstimate;
            Bounds cueBounds = new Bounds(baseLeft, lineTop, visualRight, visualBottom);
            boolean collides = false;
            int occupiedSize = occupiedBoxes.size();
            for (int i = 0; i < occupiedSize; i++) {
                Bounds other = occupiedBoxes.get(i);
                if (baseLeft < other.right && visualRight > other.left
                        && lineTop < other.bottom + minGap && visualBottom > other.top - minGap) {
                    collides = true;
                    break;
                }
            }
            if (!collides) {
                renderedCues.add(cue);
                occupiedBoxes.add(cueBounds);
                continue;
            }

            Integer anchorOverride = timedCue.lineAnchor;
            if (anchorOverride != null) {
                anchor = anchorOverride;
            }
            // 0: cue sits in the upper half, 2: in the lower half, 1: exactly centered.
            float centerSum = lineTop + visualBottom;
            int direction;
            if (centerSum < viewHeight) {
                direction = 0;
            } else if (centerSum > viewHeight) {
                direction = 2;
            } else {
                direction = 1;
            }
            float halfHeight = viewHeight / 2.0f;
            Bounds shifted;
            // Try shifting the cue in steps of the minimum gap, staying inside its half of the view.
            search: {
                if (width > 0 && height > 0 && !(lineTop >= visualBottom)) {
                    float step = minGap < 1.0f ? 1.0f : minGap;
                    float maxShift;
                    if (direction != 0) {
                        if (direction != 2) {
                            maxShift = Math.max(lineTop, viewHeight - visualBottom);
                        } else {
                            maxShift = lineTop - halfHeight;
                        }
                    } else {
                        maxShift = halfHeight - visualBottom;
                    }
                    if (maxShift < 0.0f) {
                        maxShift = 0.0f;
                    }
                    int maxSteps = (int) (float) Math.ceil(maxShift / step);
                    if (maxSteps >= 0) {
                        int stepIndex = 0;
                        while (true) {
                            float distance = stepIndex * step;
                            List shifts;
                            if (direction != 0) {
                                shifts = direction != 2
                                        ? stepIndex == 0 ? CollectionHelpers.listOf(Float.valueOf(0.0f))
                                        : CollectionHelpers.listOfAll(new Float[]{Float.valueOf(distance), Float.valueOf(-distance)})
                                        : CollectionHelpers.listOf(Float.valueOf(-distance));
                            } else {
                                shifts = CollectionHelpers.listOf(Float.valueOf(distance));
                            }
                            candidates:
                            for (Number shiftValue : (List<Number>) shifts) {
                                float shift = shiftValue.floatValue();
                                float shiftedTop = lineTop + shift;
                                float shiftedBottom = visualBottom + shift;
                                shifted = new Bounds(baseLeft, shiftedTop, visualRight, shiftedBottom);
                                boolean insideView = shiftedTop >= 0.0f && shiftedBottom <= viewHeight;
                                boolean sameHalf;
                                if (direction != 0) {
                                    sameHalf = !(direction == 2 && !(shiftedTop >= halfHeight));
                                } else {
                                    sameHalf = shiftedBottom <= halfHeight;
                                }
                                if (insideView && sameHalf) {
                                    if (!occupiedBoxes.isEmpty()) {
                                        int count = occupiedBoxes.size();
                                        for (int j = 0; j < count; j++) {
                                            Bounds other = occupiedBoxes.get(j);
                                            if (shifted.left < other.right && shifted.right > other.left
                                                    && shifted.top < other.bottom + minGap
                                                    && shifted.bottom > other.top - minGap) {
                                                continue candidates;
                                            }
                                        }
                                    }
                                    break search;
                                }
                            }
                            if (stepIndex == maxSteps) {
                                break;
                            }
                            stepIndex++;
                        }
                    }
                }
                shifted = null;
            }
            if (shifted != null) {
                float shiftedBottom = shifted.bottom;
                float shiftedTop = shifted.top;
                float newLine = anchor != 1 ? anchor != 2 ? shiftedTop / viewHeight : shiftedBottom / viewHeight
                        : (shiftedTop + shiftedBottom) / (viewHeight * 2.0f);
                CueBuilder builder = cue.buildUpon();
                builder.line = newLine;
                builder.lineType = 0;
                builder.lineAnchor = anchor;
                renderedCues.add(builder.build());
                occupiedBoxes.add(shifted);
                continue;
            }
            if (direction == 0) {
                positionedCues.add(new KeyValuePair(timedCue.text, cue));
            }
        }

        for (KeyValuePair pendingCue : positionedCues) {
            Cue placedCue = this.placeCue((Cue) pendingCue.second, (String) pendingCue.first, width, height, overlayTextSizePx, occupiedBoxes, minGap);
            if (placedCue != null) {
                renderedCues.add(placedCue);
            }
        }

        // Cues without a line are grouped by horizontal placement and stacked as one block.
        LinkedHashMap<List<Object>, List<TimedTextCue>> groupedAutomaticCues = new LinkedHashMap<>();
        for (TimedTextCue timedCue : automaticCues) {
            List<Object> key = CollectionHelpers.listOfAll(new Object[]{timedCue.position, timedCue.positionAnchor, timedCue.size, timedCue.alignment});

            List<TimedTextCue> group = groupedAutomaticCues.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groupedAutomaticCues.put(key, group);
            }
            group.add(timedCue);
        }
        for (List<TimedTextCue> groupCues : groupedAutomaticCues.values()) {
            String combinedText = IterableUtils.joinToString(groupCues, "\n", null, null, new TextMapper(11), 30);
            Cue renderedCue = placeCue(toCue(groupCues), combinedText, width, height, overlayTextSizePx, occupiedBoxes, minGap);
            if (renderedCue != null) {
                renderedCues.add(renderedCue);
            }
        }
        this.view.setVisibility(renderedCues.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        this.view.setCues(renderedCues);
    }

    public final void scheduleUpdate(long position) {
        this.handler.removeCallbacks(this.updateRunnable);

        Long nextDelayMs = null;
        ComponentHolder timedTextComponent = this.track;
        if (timedTextComponent != null) {
            long timedTextPositionMs = position - this.timeOffset;
            int nextCueIndex = timedTextComponent.findIndexForTime(timedTextPositionMs);

            long nextStartMs = Long.MAX_VALUE;
            List<TimedTextCue> cues = (List<TimedTextCue>) timedTextComponent.primary;
            if (nextCueIndex < cues.size()) {
                nextStartMs = cues.get(nextCueIndex).startMs;
            }

            List activeTexts = timedTextPositionMs < 0 ?
                    null :
                    timedTextComponent.getActiveRanges(timedTextPositionMs);
            if (activeTexts != null) {
                for (TimedTextCue activeText : (List<TimedTextCue>) activeTexts) {
                    if (activeText.endMs < nextStartMs) {
                        nextStartMs = activeText.endMs;
                    }
                }
            }
            if (nextStartMs != Long.MAX_VALUE) {
                nextDelayMs = nextStartMs + this.timeOffset;
            }
        }

        long delayMs = nextDelayMs != null ? nextDelayMs - position : 0L;
        if (1L <= delayMs && delayMs < 250L) {
            this.handler.postDelayed(this.updateRunnable, delayMs);
        }
        this.renderCues(position);
    }

    public final void setSource(final String uri, final String title) {
        if (!this.released && (!IntrinsicsHelper.areEqual(uri, this.sourceUri) || !IntrinsicsHelper.areEqual(title, this.sourceName))) {
            this.generation++;
            int sourceGeneration = this.generation;
            this.sourceUri = uri;
            this.sourceName = title;
            this.track = null;
            this.lastRenderedText = null;
            this.notifyOffsetChanged();
            this.view.setVisibility(0);
            this.view.setCues(EmptyList.INSTANCE);
            if (uri != null) {
                if (StringUtils2.isBlank(uri)) {
                    return;
                }
                try {
                    this.executor.execute(new SourceLoadTask(this, uri, title, sourceGeneration));
                } catch (RejectedExecutionException ignored) {
                }
            }
        }
    }

    public final void setCues(final List cues, boolean forcePositioned) {
        this.cues = cues;
        // Set only when every primary cue uses the default bottom placement.
        boolean allDefaultPlaced = forcePositioned && !cues.isEmpty();
        if (allDefaultPlaced) {
            for (Cue cue : (Iterable<Cue>) cues) {
                if (!(cue.bitmap == null && cue.line == -Float.MAX_VALUE && cue.position == -Float.MAX_VALUE)) {
                    allDefaultPlaced = false;
                    break;
                }
            }
        }
        this.positioned = allDefaultPlaced;
        this.notifyOffsetChanged();
        this.lastRenderedText = null;
        long position = ((Number) this.clock.get()).longValue();
        this.scheduleUpdate(position);
    }

    public final void notifyOffsetChanged() {
        Float offset = this.computeVerticalOffset();
        this.offsetListener.onOffsetChanged(offset);
    }
}
