package unnamed;

// Alias holder of Kotlin's Unit.
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
