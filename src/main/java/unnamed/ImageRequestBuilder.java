package unnamed;

import android.content.Context;

// Coil's ImageRequest.Builder: a new request starting from an existing one, in the given context.
public final class ImageRequestBuilder {
    public final ImageRequestConfig request;
    public final Context context;

    public ImageRequestBuilder(ImageRequestConfig request, Context context) {
        this.request = request;
        this.context = context;
    }
}
