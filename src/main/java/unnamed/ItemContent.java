/*
 * Builds the same single text node whatever the kind, in this order: start the node, create it,
 * set its text to the item's label, then end the group.
 */
package unnamed;

/** Merged content lambdas; kind 3 shows its item's label. */
public final class ItemContent implements TwoArgFunction {
    public final int kind;
    public final Item item;

    public ItemContent(int kind, Item item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer ui = (UiComposer) composer;
        ui.startNode();
        ui.createNode(ComposeOps.CONSTRUCTOR);
        ui.current.text = item.label;
        ui.endGroup(true);
        return Unit.INSTANCE;
    }
}
