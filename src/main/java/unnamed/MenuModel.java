package unnamed;

/** appcompat's MenuBuilder, reduced to opening and closing. */
public class MenuModel {
    public boolean open;

    public MenuModel getRootMenu() {
        return this;
    }

    /** Closes this menu; closeAllMenus is for the presenters, which this model has none of. */
    public final void close(boolean closeAllMenus) {
        open = false;
    }

    /** Runs the item; an item with a submenu opens it. */
    public final void performItemAction(MenuItemModel item, int flags) {
        if (item.subMenu != null) {
            item.subMenu.open = true;
        }
    }
}
