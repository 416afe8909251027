package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

/** appcompat's CascadingMenuPopup: the menus showing, outermost first, and the hover timer. */
public final class CascadingPopup {
    public final Handler subMenuHoverHandler = new Handler(Looper.getMainLooper());
    public final ArrayList<CascadingMenuInfo> showingMenus = new ArrayList<>();
}
