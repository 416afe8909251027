package unnamed;

/** Static helpers; readUnsignedInt reads a big-endian 32-bit value. */
public final class ComponentHelpers {
    public static long readUnsignedInt(int offset, byte[] data) {
        return ByteUtils.peekIntAt(offset, data) & 0xFFFFFFFFL;
    }

    /** The app's outlined button: a node with the click and border, holding its content. */
    public static void button(Action onClick, ModifierChain modifier, boolean enabled, Object shape, Object colors, Object border, Object glow, Object content, UiComposer composer, int changed, int defaults) {
        composer.startNode();
        composer.createNode(ComposeOps.CONSTRUCTOR);
        UiNode node = composer.current;
        node.modifier = modifier;
        node.onClick = onClick;
        node.border = (BorderStroke) border;
        ((TwoArgFunction) content).invoke(composer, 0);
        composer.endGroup(true);
    }
}
