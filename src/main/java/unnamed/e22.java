package unnamed;

import android.content.Context;

// Coil's ImageRequest.Builder: a new request starting from an existing one, in the given context.
public final class e22 {
    public final ImageRequestConfig request;
    public final Context context;

    public e22(ImageRequestConfig request, Context context) {
        this.request = request;
        this.context = context;
    }
}
