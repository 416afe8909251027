package unnamed;

import java.util.ArrayList;

// Kotlin's listOfNotNull(vararg) under its obfuscated holder name.
public final class ol {
    public static ArrayList x0(Object[] elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
