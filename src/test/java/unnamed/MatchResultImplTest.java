/*
 * Walks regex matches through MatchResultImpl. findNext gives the first match from a start index,
 * and MatchNextFunction.NEXT steps to the following match, or null when none remains. Group lists
 * hold the whole match and then each group. A group's range is inclusive, so "12" at offsets 2 and
 * 3 reads 2..3.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.regex.Pattern;
import org.junit.Test;

public class MatchResultImplTest {
    @Test
    public void groupsAndNextMatch() {
        String input = "ab12 c345";
        MatchResultImpl first = Assertions.findNext(Pattern.compile("(\\d+)").matcher(input), 0, input);
        assertEquals(List.of("12", "12"), first.getGroups());
        assertEquals(new MatchGroup("12", new IndexRange(2, 3, 1)), first.namedGroups.get(1));
        assertEquals("MatchGroup(value=12, range=2..3)", first.namedGroups.get(1).toString());

        MatchResultImpl second = (MatchResultImpl) MatchNextFunction.NEXT.invoke(first);
        assertEquals(List.of("345", "345"), second.getGroups());
        assertNull(MatchNextFunction.NEXT.invoke(second));

        // After an empty match the search moves on one character: "x*" on "ab" matches at 0, 1, 2.
        MatchResultImpl empty = Assertions.findNext(Pattern.compile("x*").matcher("ab"), 0, "ab");
        empty = (MatchResultImpl) MatchNextFunction.NEXT.invoke(empty);
        assertEquals(1, empty.matcher.start());
        empty = (MatchResultImpl) MatchNextFunction.NEXT.invoke(empty);
        assertEquals(2, empty.matcher.start());
        // After the empty match at the end of the input, nothing is left.
        assertNull(MatchNextFunction.NEXT.invoke(empty));
    }
}
