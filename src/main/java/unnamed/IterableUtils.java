package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

// Kotlin collection helpers.
public final class IterableUtils {
    public static Object first(List list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.get(0);
    }

    /**
     * Joins the elements with the separator between prefix and postfix (null: empty), each through the transform
     * (its text when the transform is null). The mask is Kotlin's default-argument mask; a null argument already
     * stands for the default here.
     */
    public static String joinToString(
            Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Mapper transform,
            int mask) {
        StringBuilder builder = new StringBuilder();
        if (prefix != null) builder.append(prefix);
        int count = 0;
        for (Object element : iterable) {
            if (++count > 1) builder.append(separator);
            builder.append(transform != null ? transform.invoke(element) : element);
        }
        if (postfix != null) builder.append(postfix);
        return builder.toString();
    }
}
