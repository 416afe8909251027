package unnamed;

/** androidx.core's AccessibilityNodeInfoCompat: the node a provider describes. */
public final class AccessibilityNodeWrapper {
}
