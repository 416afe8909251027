package unnamed;

/** appcompat's Toolbar.OnMenuItemClickListener. */
public interface ToolbarItemListener {
}
