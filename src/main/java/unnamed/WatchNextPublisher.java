package unnamed;

import android.content.Context;

/** The Watch Next publisher: ComponentHolder in its (Context, 22) role, under the name its callers use. */
public class WatchNextPublisher extends ComponentHolder {
    public WatchNextPublisher(Context context) {
        super(context, 22);
    }
}
