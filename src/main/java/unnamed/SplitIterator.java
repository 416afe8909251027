/*
 * Walks text from start, one separator character at a time, handing back the part before it;
 * strategy is kept but not used here.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The parts of text between separators, empty parts included (Guava Splitter's iterator). */
public final class SplitIterator implements Iterator {
    public final Object strategy;
    public final SeparatorMatcher matcher;
    public final CharSequence text;
    int start;

    public SplitIterator(Object strategy, SeparatorMatcher matcher, CharSequence text, int start) {
        this.strategy = strategy;
        this.matcher = matcher;
        this.text = text;
        this.start = start;
    }

    @Override
    public final boolean hasNext() {
        // start may equal the length, so a trailing separator or an empty text still yields one
        // empty part: "a,,b," gives "a", "", "b", "".
        return start <= text.length();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = start;
        while (end < text.length() && !matcher.matches(text.charAt(end))) {
            end++;
        }
        String part = text.subSequence(start, end).toString();
        // Steps past the separator; after the last part start is length + 1, which ends the walk.
        start = end + 1;
        return part;
    }
}
