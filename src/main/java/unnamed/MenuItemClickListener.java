package unnamed;

/** appcompat's ActionMenuView.OnMenuItemClickListener. */
public interface MenuItemClickListener {
}
