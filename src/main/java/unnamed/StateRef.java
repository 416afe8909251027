package unnamed;

/** A reference to state set later (Kotlin's lateinit holder). */
public final class StateRef {
    public Object value;
}
