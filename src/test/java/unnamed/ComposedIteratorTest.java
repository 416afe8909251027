/*
 * Checks ComposedIterator over three sources built on the same 1, 2, 3 sequence: drop-while, a
 * flattening map and take-while. Each iterator is drained through hasNext and next, and the test
 * then checks the behaviour past the end and on remove.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;
import org.junit.Test;

public class ComposedIteratorTest {
    /**
     * A lambda returning a new iterator each time lets every test walk the three values again.
     */
    static final Sequence ONE_TWO_THREE = () -> List.of(1, 2, 3).iterator();

    /**
     * Pulls elements until hasNext is false, so the list shows exactly what the iterator yields.
     */
    static List<Object> drain(Iterator it) {
        List<Object> out = new ArrayList<>();
        while (it.hasNext()) {
            out.add(it.next());
        }
        return out;
    }

    @Test
    public void dropWhileFlattenTakeWhile() {
        Mapper belowTwo = v -> (Integer) v < 2;
        // With trailing 0, the leading 1 is dropped because it is below two; 2 and 3 pass through.
        assertEquals(List.of(2, 3), drain(new ComposedIterator(new WhileSequence(ONE_TWO_THREE, belowTwo, 0))));

        ComposedIterator flat = new ComposedIterator(new FlatteningSequence(ONE_TWO_THREE, v -> (Sequence) () -> List.of(v, v).iterator()));
        assertEquals(List.of(1, 1, 2, 2, 3, 3), drain(flat));
        // Once drained, next throws instead of returning a stale element.
        assertThrows(NoSuchElementException.class, flat::next);

        // Take-while walks the source and stops at the first element that fails.
        Mapper notTwo = v -> (Integer) v != 2;
        ComposedIterator taken = new ComposedIterator(new WhileSequence(ONE_TWO_THREE, notTwo, 1), (byte) 0);
        assertEquals(List.of(1), drain(taken));
        assertFalse(taken.hasNext());
        assertThrows(NoSuchElementException.class, taken::next);
        // The iterator is read-only, so remove is refused.
        assertThrows(UnsupportedOperationException.class, taken::remove);
    }
}
