package unnamed;

/** appcompat's ActionMenuPresenter: its menu and who it reports to. */
public final class ActionPresenter {
    public final MenuModel menu;
    public MenuPresenterCallback callback;

    public ActionPresenter(MenuModel menu) {
        this.menu = menu;
    }
}
