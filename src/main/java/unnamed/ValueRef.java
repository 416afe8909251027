package unnamed;

/** Kotlin's Ref.ObjectRef: a variable that a lambda can change for its creator. */
public class ValueRef {
    public Object value;
}
