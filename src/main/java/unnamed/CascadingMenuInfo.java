package unnamed;

/** appcompat's CascadingMenuPopup.CascadingMenuInfo: one showing menu of the cascade. */
public final class CascadingMenuInfo {
    public final MenuModel menu;

    public CascadingMenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
