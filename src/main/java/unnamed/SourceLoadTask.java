/*
 * Runs off the overlay's handler: run reads the text with overlay.readText, picks a parser, then
 * posts the result to overlay.handler, where the install happens. parseTimedBlocks and parseSsa
 * both turn times into milliseconds through parseTime and build TimedTextCues, leaving the fields
 * a format lacks null. The overlay's generation, read when the task was made and again on the
 * handler, is what links a load to the source that asked for it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Loads a secondary subtitle file on the overlay's executor, parses it (WebVTT and SubRip, or SSA/ASS
 * by codec or file extension) into TimedTextCues, and hands the cue index to the overlay on its handler,
 * unless another source was set or the overlay was released meanwhile.
 */
public final class SourceLoadTask implements Runnable {
    public final SecondarySubtitleOverlay overlay;
    public final String uri;
    public final String codec;
    public final int generation;

    public SourceLoadTask(SecondarySubtitleOverlay overlay, String uri, String codec, int generation) {
        this.overlay = overlay;
        this.uri = uri;
        this.codec = codec;
        this.generation = generation;
    }

    @Override
    public final void run() {
        List<TimedTextCue> cues;
        try {
            String text = overlay.readText(uri);
            // Without a codec, the kind is the text after the last dot, e.g. "subs/a.ASS" gives
            // "ASS", then "ass"; with no dot, lastIndexOf gives -1, so the whole uri is used.
            String kind = codec != null ? codec : uri.substring(uri.lastIndexOf('.') + 1);
            kind = kind.toLowerCase(Locale.ROOT);
            // Any other kind, unknown ones included, goes to the WebVTT/SubRip parser.
            cues = kind.equals("ass") || kind.equals("ssa") ? parseSsa(text) : parseTimedBlocks(text);
        } catch (Exception e) {
            overlay.eventListener.onEvent("Secondary subtitle " + uri + " failed to load: " + e);
            return;
        }
        overlay.handler.post(() -> {
            // Checked on the handler, where the overlay's state changes: a source set after this
            // task was made has bumped the generation, so a stale result is dropped.
            if (overlay.released || overlay.generation != generation) {
                return;
            }
            overlay.eventListener.onEvent("Secondary subtitle " + uri + " loaded: " + cues.size() + " cues");
            overlay.track = new ComponentHolder(cues);
            overlay.lastRenderedText = null;
            overlay.notifyOffsetChanged();
            // The clock hands back an Object, so it is read through Number.
            overlay.scheduleUpdate(((Number) overlay.clock.get()).longValue());
        });
    }

    /** "[h:]mm:ss.fff" (WebVTT), "hh:mm:ss,fff" (SubRip) or "h:mm:ss.cc" (SSA) in milliseconds. */
    public static long parseTime(String time) {
        // "01:02:03,500" gives parts "01", "02" and "03.500": 3500 ms, 62 minutes, 3723500 in all;
        // "0:00:01.50" (SSA) gives 1500.
        String[] parts = time.trim().replace(',', '.').split(":");
        long ms = Math.round(Double.parseDouble(parts[parts.length - 1]) * 1000);
        long minutes = 0;
        // Every part before the last is folded in base 60 as minutes and hours, so "05.250" alone
        // gives 5250.
        for (int i = 0; i < parts.length - 1; i++) {
            minutes = minutes * 60 + Long.parseLong(parts[i]);
        }
        return minutes * 60_000 + ms;
    }

    /** WebVTT and SubRip: blocks of a "start --> end [settings]" line and the text lines after it. */
    public static List<TimedTextCue> parseTimedBlocks(String text) {
        List<TimedTextCue> cues = new ArrayList<>();
        // Line endings become "\n" first, so blank lines, even ones holding only spaces or tabs,
        // split the blocks.
        for (String block : text.replace("\r\n", "\n").replace('\r', '\n').split("\n[ \t]*\n")) {
            String[] lines = block.split("\n");
            int timing = 0;
            // Lines before the timing line, such as a cue identifier or SubRip's index, are
            // skipped.
            while (timing < lines.length && !lines[timing].contains("-->")) {
                timing++;
            }
            // A block without "-->", such as the "WEBVTT" header or a NOTE, gives no cue.
            if (timing == lines.length) {
                continue;
            }
            String[] times = lines[timing].split("-->");
            // The end part is split on whitespace: end[0] is the end time, the rest are
            // "name:value" settings.
            String[] end = times[1].trim().split("[ \t]+");
            StringBuilder body = new StringBuilder();
            for (int i = timing + 1; i < lines.length; i++) {
                body.append(body.length() > 0 ? "\n" : "").append(lines[i]);
            }
            // Tags (<i>, <c.x>, <v Name>) are dropped; the overlay draws plain text.
            String cueText = body.toString().replaceAll("<[^>]*>", "").replace("&lt;", "<").replace("&gt;", ">").replace("&nbsp;", " ").replace("&amp;", "&");
            Float line = null;
            Integer lineType = null;
            Integer lineAnchor = null;
            Float position = null;
            Integer positionAnchor = null;
            Float size = null;
            String alignment = null;
            // Settings without a colon and names the switch does not know are ignored.
            for (int i = 1; i < end.length; i++) {
                int colon = end[i].indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String name = end[i].substring(0, colon);
                String[] value = end[i].substring(colon + 1).split(",");
                // A second value after a comma is an anchor, e.g. "line:90%,end" gives anchor 2.
                Integer anchor = value.length > 1 ? anchorOf(value[1]) : null;
                switch (name) {
                    case "line":
                        boolean percent = value[0].endsWith("%");
                        // "line:90%" gives 0.9 with lineType 0; "line:-1" gives -1.0 with lineType
                        // 1, a line number.
                        line = percent ? Float.parseFloat(value[0].substring(0, value[0].length() - 1)) / 100 : Float.parseFloat(value[0]);
                        lineType = percent ? 0 : 1;
                        lineAnchor = anchor;
                        break;
                    case "position":
                        // The percent sign is optional here: "30%" and "30" both give 0.3.
                        position = Float.parseFloat(value[0].replace("%", "")) / 100;
                        positionAnchor = anchor;
                        break;
                    case "size":
                        size = Float.parseFloat(value[0].replace("%", "")) / 100;
                        break;
                    case "align":
                        alignment = value[0];
                        break;
                }
            }
            cues.add(new TimedTextCue(parseTime(times[0]), parseTime(end[0]), cueText, line, lineType, lineAnchor, position, positionAnchor, size, alignment));
        }
        return cues;
    }

    /** A WebVTT anchor word: 0 start, 1 middle, 2 end. */
    private static Integer anchorOf(String word) {
        switch (word) {
            case "start":
            case "line-left":
                return 0;
            case "center":
            case "middle":
                return 1;
            case "end":
            case "line-right":
                return 2;
            default:
                return null;
        }
    }

    /** SSA/ASS: the Dialogue lines of [Events], with the field order its Format line gives. */
    public static List<TimedTextCue> parseSsa(String text) {
        List<TimedTextCue> cues = new ArrayList<>();
        // This default order holds until a Format line is seen.
        List<String> format = List.of("layer", "start", "end", "style", "name", "marginl", "marginr", "marginv", "effect", "text");
        for (String line : text.split("\r?\n")) {
            if (line.startsWith("Format:")) {
                // Each Format line replaces the one before, so a Dialogue line uses the nearest
                // Format line above it; "Format:" is 7 characters.
                format = List.of(line.substring(7).replace(" ", "").toLowerCase(Locale.ROOT).split(","));
            } else if (line.startsWith("Dialogue:")) {
                // The split limit keeps commas in the last field, the text, e.g.
                // "0,0:00:01.00,...,Hi, you" keeps "Hi, you"; the space left after "Dialogue:" is
                // trimmed by parseTime.
                String[] fields = line.substring(9).split(",", format.size());
                // Override blocks ({\i1}, {\pos(..)}) are dropped; \N and \n break lines, \h is a hard space.
                String cueText = fields[format.indexOf("text")].replaceAll("\\{[^}]*\\}", "").replace("\\N", "\n").replace("\\n", "\n").replace("\\h", " ");
                cues.add(new TimedTextCue(parseTime(fields[format.indexOf("start")]), parseTime(fields[format.indexOf("end")]), cueText, null, null, null, null, null, null, null));
            }
        }
        return cues;
    }
}
