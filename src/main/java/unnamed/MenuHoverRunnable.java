package unnamed;

/**
 * The hover-enter task of a cascading popup (kind 0): it closes the menu shown after the hovered
 * one, then opens the hovered item's submenu.
 */
public final class MenuHoverRunnable implements Runnable {
    public final BufferingMonitor listener;
    public final CascadingMenuInfo next;
    public final MenuItemModel item;
    public final MenuModel menu;
    public final int kind;

    public MenuHoverRunnable(BufferingMonitor listener, CascadingMenuInfo next, MenuItemModel item, MenuModel menu, int kind) {
        this.listener = listener;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (next != null) {
            next.menu.close(false);
        }
        if (item.enabled && item.subMenu != null) {
            // 4 is MenuBuilder's FLAG_KEEP_OPEN_ON_SUBMENU_OPENED.
            menu.performItemAction(item, 4);
        }
    }
}
