package unnamed;

import java.util.AbstractList;

/**
 * protobuf's empty repeated-field list: every new message starts its repeated fields with the one
 * shared EMPTY_LIST, which cannot be changed (AbstractList refuses add and set).
 */
public class ProtoLists extends AbstractList<Object> implements ProtoList<Object> {
    public static final ProtoLists EMPTY_LIST = new ProtoLists();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
