package unnamed;

import java.util.Iterator;

/** How a splitter finds the parts of a text (Guava Splitter.Strategy). */
public interface SplitStrategy {
    Iterator matchIterator(SeparatorMatcher pattern, CharSequence inputs);
}
