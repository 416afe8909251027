package unnamed;

/** appcompat's MenuBuilder, reduced to opening and closing. */
public class MenuModel {
    public boolean open;

    public MenuModel getRootMenu() {
        return this;
    }

    public final void close(boolean closeAllMenus) {
        open = false;
        if (closeAllMenus && getRootMenu() != this) {
            getRootMenu().close(true);
        }
    }

    /** Runs the item; an item with a submenu opens it. */
    public final void performItemAction(MenuItemModel item, int flags) {
        if (item.subMenu != null) {
            item.subMenu.open = true;
        }
    }
}
