// Stand-in for androidx.appcompat.widget.ActionMenuView: called members only, the two callbacks its
// menu reports to (appcompat keeps them package-private; the app's copy types them with its own interfaces).
package androidx.appcompat.widget;

import unnamed.MenuActionListener;
import unnamed.MenuItemClickListener;

public class ActionMenuView {
    public MenuItemClickListener mOnMenuItemClickListener;
    public MenuActionListener mMenuBuilderCallback;
}
