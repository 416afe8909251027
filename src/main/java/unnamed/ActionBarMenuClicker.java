package unnamed;

/** The toolbar action bar's listener on the toolbar's items. */
public final class ActionBarMenuClicker implements ToolbarItemListener {
    public final ToolbarActionBar actionBar;

    public ActionBarMenuClicker(ToolbarActionBar actionBar) {
        this.actionBar = actionBar;
    }
}
