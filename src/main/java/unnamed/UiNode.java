package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A node the composition emits (a layout, button or text node) with what was set on it. */
public final class UiNode {
    public LayoutRule policy;
    public Slots locals;
    public int hash;
    public UiModifier modifier;
    public Action onClick;
    public BorderStroke border;
    public String text;
    public final List<UiNode> children = new ArrayList<>();
}
