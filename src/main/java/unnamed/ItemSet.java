package unnamed;

import java.util.ArrayList;

/** The interactions going on, in the order they began (Compose keeps them in a state list). */
public final class ItemSet extends ArrayList<Object> {
}
