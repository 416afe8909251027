package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

/** androidx.core's framework node provider: hands the framework's requests to the compat provider. */
public class NodeProviderLegacy extends AccessibilityNodeProvider {
    public final BufferingMonitor compat;

    public NodeProviderLegacy(BufferingMonitor compat) {
        this.compat = compat;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.onCommand(virtualViewId, action, arguments);
    }
}
