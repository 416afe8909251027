package unnamed;

/** Alias of ValueRef (Kotlin's Ref.ObjectRef). */
public final class StateRef extends ValueRef {
}
