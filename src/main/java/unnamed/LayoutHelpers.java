package unnamed;

import java.util.List;

/** Layout helpers of the app's Compose UI. */
public final class LayoutHelpers {
    /** Compose's padding(horizontal, vertical) in dp; defaults marks the arguments the caller left out. */
    public static ModifierChain padding(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return new ModifierChain(modifier, "padding", new float[]{horizontal, vertical});
    }

    /** The menu column: the header button, then one button per item; a click selects its item. */
    public static void itemList(List items, Action header, Mapper onSelect, UiComposer composer, int changed) {
        composer.startGroup("itemList".hashCode());
        new ComposeContentLambda(header, items, onSelect, 0).invoke(composer, changed);
        composer.endGroup(false);
    }
}
