package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * A clickable element (Compose AbstractClickableNode): keyPresses the presses made with keys, interactionSource
 * the interaction source (the interactions emitted, created on first focus), pressInteraction the current press,
 * getCoroutineScope() the scope its work runs in.
 */
public final class ClickableNode {
    public final MutableLongObjectMap keyPresses = new MutableLongObjectMap(7);
    public List interactionSource;
    public PressInteraction pressInteraction;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    /** Creates the interaction source when the element first needs one. */
    public final void createInteractionSource() {
        if (interactionSource == null) {
            interactionSource = new ArrayList();
        }
    }

    public final Object getCoroutineScope() {
        return scope;
    }
}
