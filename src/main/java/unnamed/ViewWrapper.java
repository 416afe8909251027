/*
 * Holds a View so it can be passed wherever a ViewProvider is expected.
 */
package unnamed;

import android.view.View;

public final class ViewWrapper implements ViewProvider {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }
}
