package unnamed;

/** What an indexed list iterator reads: the size and the element at a position. */
public interface IndexedList {
    int size();

    Object get(int index);
}
