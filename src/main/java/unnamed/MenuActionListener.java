/*
 * Callbacks for item selection on a MenuModel and for changes to it.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener {
   boolean onMenuItemSelected(MenuModel menu, MenuItem item);

   void onMenuChanged(MenuModel menu);
}
