package unnamed;

/** Static helpers; readUnsignedInt reads a big-endian 32-bit value. */
public final class ComponentHelpers {
    public static long readUnsignedInt(int offset, byte[] data) {
        return (data[offset] & 0xFFL) << 24 | (data[offset + 1] & 0xFFL) << 16 | (data[offset + 2] & 0xFFL) << 8 | (data[offset + 3] & 0xFFL);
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
