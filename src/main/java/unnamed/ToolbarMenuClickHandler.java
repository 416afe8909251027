package unnamed;

import androidx.appcompat.widget.Toolbar;

/** The toolbar's listener on its action menu view. */
public final class ToolbarMenuClickHandler implements MenuItemClickListener {
    public final Toolbar toolbar;

    public ToolbarMenuClickHandler(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
