package unnamed;

import android.app.Dialog;
import android.content.Context;

/** Compose's DialogWrapper: the window of a Dialog composable. */
public final class DialogHost extends Dialog {
    public final DialogProperties properties;
    /** The composable's onDismissRequest. */
    public final Action dismissCallback;

    public DialogHost(Context context, DialogProperties properties, Action dismissCallback) {
        super(context);
        this.properties = properties;
        this.dismissCallback = dismissCallback;
    }
}
