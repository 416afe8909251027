/*
 * Checks that ImageRequestConfig uses value equality. Two configs built from the same data string
 * and the same header map compare equal and share a hash code, while changing either the data or
 * the map makes them unequal. The request helper fixes every other constructor argument and reuses
 * one instance of each collaborator, so the data and the map are the only inputs that vary.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.Bitmap;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageRequestConfigTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ColorSpace2 colorSpace = new ColorSpace2();
    private final ImageHolder image = new ImageHolder();
    private final RequestLifecycle lifecycle = new RequestLifecycle();
    private final ImageRequestParameters parameters = new ImageRequestParameters();
    private final Extras extras = new Extras();
    private final ImageLoaderSource loader = new ImageLoaderSource();

    /**
     * The same headers map goes to both the SizeResolver and the ImageTarget, so a different map
     * changes two constructor arguments at once; the three cache modes are fixed at enabled,
     * enabled and disabled.
     */
    private ImageRequestConfig request(Object data, Map<String, String> headers) {
        return new ImageRequestConfig(context, data, null, Bitmap.Config.ARGB_8888, colorSpace, Collections.emptyList(), new Fetcher(),
                new DecoderFactory(new Object[] {"Accept", "image/*"}), new SizeResolver(headers), true, true, false, true, CacheMode.ENABLED,
                CacheMode.ENABLED, CacheMode.DISABLED, image, image, image, image, lifecycle, parameters, Fit.FIT, new ImageTarget(headers),
                extras, loader);
    }

    @Test
    public void requestsWithEqualFieldsAreEqual() {
        ImageRequestConfig first = request("https://x/a.png", Collections.singletonMap("k", "v"));
        ImageRequestConfig second = request("https://x/a.png", Collections.singletonMap("k", "v"));
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        assertNotEquals(first, request("https://x/a.png", Collections.emptyMap()));
        assertNotEquals(first, request("https://x/b.png", Collections.singletonMap("k", "v")));
    }
}
