// Stand-in for androidx.core.view.MenuHostHelper: the menu providers, asked in turn whether they handle
// a selected item (here as MenuItem click listeners).
package androidx.core.view;

import android.view.MenuItem;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final List<MenuItem.OnMenuItemClickListener> mMenuProviders = new CopyOnWriteArrayList<>();

    public boolean onMenuItemSelected(MenuItem item) {
        for (MenuItem.OnMenuItemClickListener provider : mMenuProviders) {
            if (provider.onMenuItemClick(item)) return true;
        }
        return false;
    }
}
