/*
 * Holds one shared companion instance and nothing else; it has no state.
 */
package unnamed;

/** Compose's ComposeUiNode. */
public final class ComposeRuntime {
    public static final ComposeRuntime COMPANION = new ComposeRuntime();
}
