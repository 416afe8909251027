/*
 * Exercises growable builders, read-only views and an int array. Lists already built stay fixed
 * while the builder keeps growing. Views read a backing map or multiset and throw on any change.
 * ImmutableIntArray compares and hashes by its values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import org.junit.Test;

/** Guava-style builders and views. */
public class ImmutableCollectionsTest {

    @Test
    public void builderCapacityGrowsByHalfOrToPowerOfTwo() {
        // A capacity of 10 grows to 16 when 11 slots are needed. When that still falls short, as
        // for 100, the result is the next power of two, 128. When 7 fit in the current 10, it
        // stays 10. A negative need, which is what an overflowed int sum gives, fails with an
        // AssertionError.
        assertEquals(16, CollectionBuilder.newCapacity(10, 11));
        assertEquals(128, CollectionBuilder.newCapacity(10, 100));
        assertEquals(10, CollectionBuilder.newCapacity(10, 7));
        AssertionError e = assertThrows(AssertionError.class, () -> CollectionBuilder.newCapacity(10, -1));
        assertEquals("cannot store more than MAX_VALUE elements", e.getMessage());
    }

    @Test
    public void buildersCopySharedStorageAndRejectNull() {
        // Starting at capacity 1 means adding "b" already forces a grow before the first build.
        ImmutableListBuilder builder = new ImmutableListBuilder(1);
        builder.addElement("a");
        builder.add("b");
        RegularImmutableList first = builder.build();
        assertEquals(Arrays.asList("a", "b"), first);
        // The first built list still reads a, b after this, so growth after a build does not reach
        // lists already built.
        builder.addAll("c", "d");
        assertEquals(Arrays.asList("a", "b"), first);
        assertEquals(Arrays.asList("a", "b", "c", "d"), builder.build());
        assertEquals(Collections.emptyList(), new ImmutableListBuilder(4).build());
        assertThrows(NullPointerException.class, () -> builder.addElement(null));
        // A null inside addAll is reported with its position among the arguments, here index 1.
        NullPointerException e = assertThrows(NullPointerException.class, () -> builder.addAll("e", null));
        assertEquals("at index 1", e.getMessage());

        ListInsertBuilder multiset = new ListInsertBuilder();
        multiset.elements = new ElementCountMap(); // what the inlined constructor does
        multiset.add("x");
        multiset.add("x");
        // insertAt(3, "y") adds three occurrences at once, where add counts one.
        multiset.insertAt(3, "y");
        assertEquals(2, multiset.elements.count("x"));
        assertEquals(3, multiset.elements.count("y"));
        ElementCountMap shared = multiset.elements;
        // Once the count map is marked shared, the next add writes to a new map: the old map keeps
        // y at 3 while the builder's map has 4.
        multiset.shared = true;
        multiset.add("y");
        assertEquals(3, shared.count("y"));
        assertEquals(4, multiset.elements.count("y"));
        // A null element with a zero count passes without error, while add(null) throws.
        multiset.insertAt(0, null);
        assertThrows(NullPointerException.class, () -> multiset.add(null));
    }

    @Test
    public void viewsReadTheirSourceAndRefuseChanges() {
        java.util.Map<Object, Object> entries = Collections.singletonMap("a", 1);
        MapKeySet keys = new MapKeySet(new ImmutableMap(entries), new MapKeyList("a"));
        assertTrue(keys.contains("a"));
        assertFalse(keys.contains("z"));
        assertEquals(1, keys.size());
        assertEquals(Arrays.asList("a"), Arrays.asList(keys.toArray()));

        ElementCountMap counts = new ElementCountMap();
        counts.put(2, "x");
        counts.put(1, "y");
        RegularImmutableMultiset multiset = new RegularImmutableMultiset(counts);
        // Mode 1 of MultisetSetView lists the distinct elements in the order they were put. Mode 0
        // gives MultisetEntry objects that carry their position.
        MappedListView elements = new MappedListView(new MultisetSetView(1, multiset));
        assertEquals(Arrays.asList("x", "y"), elements);
        MultisetEntry entry = (MultisetEntry) new MappedListView(new MultisetSetView(0, multiset)).get(1);
        assertEquals(1, entry.index);
        // Index errors name both the bad index and the size.
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> elements.get(5));
        assertEquals("index (5) must be less than size (2)", e.getMessage());

        // Starting at index 1 of a two-element list, next gives "q" and leaves no next. previous
        // then returns "q" again, and previousIndex drops to 0.
        ListIterator it = new FixedListIterator(new MapKeyList("p", "q"), 1);
        assertEquals("q", it.next());
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        assertEquals("q", it.previous());
        assertEquals(0, it.previousIndex());
        assertThrows(UnsupportedOperationException.class, () -> it.set("r"));
        assertThrows(UnsupportedOperationException.class, () -> it.add("r"));
        assertThrows(UnsupportedOperationException.class, it::remove);
        // A start position above the size fails when the iterator is built.
        e = assertThrows(IndexOutOfBoundsException.class, () -> new FixedListIterator(new MapKeyList("p"), 5));
        assertEquals("index (5) must not be greater than size (1)", e.getMessage());
    }

    @Test
    public void intArrayComparesByValue() {
        ImmutableIntArray array = new ImmutableIntArray(new int[] {1, 2});
        assertEquals("[1, 2]", array.toString());
        assertEquals("[]", ImmutableIntArray.EMPTY.toString());
        assertEquals(2, array.get(1));
        assertTrue(array.contains(2));
        assertFalse(array.contains(3));
        assertEquals(new ImmutableIntArray(new int[] {1, 2}), array);
        // The hash code matches Arrays.hashCode over the same ints, so equal arrays hash alike.
        assertEquals(Arrays.hashCode(new int[] {1, 2}), array.hashCode());
        assertFalse(array.equals(new ImmutableIntArray(new int[] {1, 3})));
        assertThrows(IndexOutOfBoundsException.class, () -> array.get(5));
    }
}
