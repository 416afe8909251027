package unnamed;

/** Compose's semantics setters. */
public final class SemanticsSetup {
    /** Sets the node's role; 0 is Compose's Role.Button. */
    public static void configure(SemanticsReceiver receiver, int role) {
        receiver.set(SemanticsKeys.ROLE, role);
    }
}
