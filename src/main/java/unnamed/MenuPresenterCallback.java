package unnamed;

/** appcompat's MenuPresenter.Callback: a menu closed, or a submenu asks to open. */
public interface MenuPresenterCallback {
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean isMenuAllowed(MenuModel subMenu);
}
