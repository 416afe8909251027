// Stand-in for androidx.appcompat.widget.Toolbar: called members only, the menu host that menu providers
// answer first and the toolbar's own item listener.
package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;
import unnamed.ToolbarItemListener;

public class Toolbar {
    public final MenuHostHelper mMenuHostHelper = new MenuHostHelper();
    public ToolbarItemListener mOnMenuItemClickListener;
}
