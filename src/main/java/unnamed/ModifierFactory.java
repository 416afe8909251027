package unnamed;

import java.util.Collections;

/** Compose's Modifier companion and size modifiers. */
public final class ModifierFactory {
    public static final UiModifier BASE = new UiModifier(Collections.emptyList());

    /** widthIn(min, max) in dp; NaN leaves a bound open. */
    public static ModifierChain widthRange(UiModifier modifier, float min, float max) {
        return new ModifierChain(modifier, "widthIn", new float[]{min, max});
    }
}
