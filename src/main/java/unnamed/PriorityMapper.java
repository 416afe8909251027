package unnamed;

/** The stored number of a priority (datatransport PriorityMapping). */
public final class PriorityMapper {
    public static int toValue(Priority priority) {
        return priority.ordinal();
    }
}
