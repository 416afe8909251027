/*
 * Turns an XML pull parser's event stream into a ParsedManifest. parse skips to the first start
 * tag, requires it to be SmoothStreamingMedia, reads its version, time scale, duration and live
 * flag, then gathers the Type, Name and Url of each StreamIndex element until the root's end tag.
 * Required attributes go through required, which throws a ParserException naming the absent one.
 * The parser must sit before the root element, and parse consumes events up to the root's closing
 * tag.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Reads a SmoothStreaming manifest (the SmoothStreamingMedia element and its StreamIndex children). */
public final class ManifestXmlParser {
    public final String baseUri;

    public ManifestXmlParser(String baseUri) {
        this.baseUri = baseUri;
    }

    public final Object parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        // Text and other events before the root are skipped; reaching the end of the document
        // first means there is no root element at all.
        while (parser.next() != XmlPullParser.START_TAG) {
            if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                throw new ParserException("No SmoothStreamingMedia element", null, true);
            }
        }
        if (!"SmoothStreamingMedia".equals(parser.getName())) {
            throw new ParserException("Unexpected root element " + parser.getName(), null, true);
        }
        // A missing version throws ParserException; a present but non-numeric one throws
        // NumberFormatException from parseInt.
        int major = Integer.parseInt(required(parser, "MajorVersion"));
        int minor = Integer.parseInt(required(parser, "MinorVersion"));
        String timeScale = parser.getAttributeValue(null, "TimeScale");
        String duration = parser.getAttributeValue(null, "Duration");
        boolean live = "true".equalsIgnoreCase(parser.getAttributeValue(null, "IsLive"));
        ArrayList streams = new ArrayList();
        // The root's depth marks the stop: only the END_TAG at this same depth ends the loop, so
        // StreamIndex elements at any depth below are collected and other tags are walked past.
        int depth = parser.getDepth();
        while (!(parser.next() == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
            if (parser.getEventType() == XmlPullParser.START_TAG && "StreamIndex".equals(parser.getName())) {
                LinkedHashMap stream = new LinkedHashMap();
                // Each stream map keeps the order type, name, url; name may be null.
                stream.put("type", required(parser, "Type"));
                stream.put("name", parser.getAttributeValue(null, "Name"));
                stream.put("url", required(parser, "Url"));
                streams.add(stream);
            } else if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                throw new ParserException("Unterminated SmoothStreamingMedia", null, true);
            }
        }
        // A manifest without TimeScale counts in 100 ns units; duration 0 means unknown.
        return new ParsedManifest(baseUri, major, minor, timeScale == null ? 10000000L : Long.parseLong(timeScale),
                duration == null ? 0L : Long.parseLong(duration), live, streams);
    }

    static String required(XmlPullParser parser, String name) throws ParserException {
        String value = parser.getAttributeValue(null, name);
        if (value == null) {
            throw new ParserException("Missing required field: " + name, null, true);
        }
        return value;
    }
}
