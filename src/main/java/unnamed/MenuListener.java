/*
 * Callbacks for clicks on menu items and changes to an item's model.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuListener {
    void onItemClick(MenuModel menu, MenuItem item);

    void onItemChanged(MenuModel menu, MenuItemModel item);

}
