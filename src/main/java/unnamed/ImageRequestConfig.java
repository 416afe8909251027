/*
 * An immutable holder for every option of an Android image request: data, target, decoding flags,
 * cache policies, fallback images, lifecycle and loader. createJob turns a config back into an
 * ImageRequestBuilder. equals and hashCode let configs be compared and used as keys, but the two
 * methods read some fields differently. headers and tags are always the same empty maps.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImageRequestConfig {
   public final Context context;
   public final Object data;
   public final Target target;
   public final Bitmap.Config bitmapConfig;
   public final ColorSpace2 colorSpace;
   public final List transformations;
   public final Fetcher fetcher;
   public final DecoderFactory decoder;
   public final SizeResolver sizeResolver;
   public final boolean allowConversion;
   public final boolean allowHardware;
   public final boolean allowRgb565;
   public final boolean premultiplied;
   public final CacheMode memoryPolicy;
   public final CacheMode diskPolicy;
   public final CacheMode networkPolicy;
   public final ImageHolder placeholder;
   public final ImageHolder errorImage;
   public final ImageHolder fallbackImage;
   public final ImageHolder emptyDataImage;
   public final RequestLifecycle lifecycle;
   public final ImageRequestParameters parameters;
   public final Fit scale;
   public final ImageTarget requestHandler;
   public final Extras extras;
   public final ImageLoaderSource loader;
   // Coil's HTTP headers and tags of a request: the app's requests set none.
   public final Map headers = Collections.emptyMap();
   public final Map tags = Collections.emptyMap();

   public ImageRequestConfig(Context context, Object data, Target target, Bitmap.Config bitmapConfig, ColorSpace2 colorSpace, List transformations, Fetcher fetcher, DecoderFactory decoder, SizeResolver sizeResolver,
          boolean allowConversion, boolean allowHardware, boolean allowRgb565, boolean premultiplied, CacheMode memoryPolicy, CacheMode diskPolicy, CacheMode networkPolicy, ImageHolder placeholder,
          ImageHolder errorImage, ImageHolder fallbackImage, ImageHolder emptyDataImage, RequestLifecycle lifecycle, ImageRequestParameters parameters, Fit scale, ImageTarget requestHandler, Extras extras, ImageLoaderSource loader) {
      this.context = context;
      this.data = data;
      this.target = target;
      this.bitmapConfig = bitmapConfig;
      this.colorSpace = colorSpace;
      this.transformations = transformations;
      this.fetcher = fetcher;
      this.decoder = decoder;
      this.sizeResolver = sizeResolver;
      this.allowConversion = allowConversion;
      this.allowHardware = allowHardware;
      this.allowRgb565 = allowRgb565;
      this.premultiplied = premultiplied;
      this.memoryPolicy = memoryPolicy;
      this.diskPolicy = diskPolicy;
      this.networkPolicy = networkPolicy;
      this.placeholder = placeholder;
      this.errorImage = errorImage;
      this.fallbackImage = fallbackImage;
      this.emptyDataImage = emptyDataImage;
      this.lifecycle = lifecycle;
      this.parameters = parameters;
      this.scale = scale;
      this.requestHandler = requestHandler;
      this.extras = extras;
      this.loader = loader;
   }

   /**
    * Hands the config and its own context to a new ImageRequestBuilder.
    */
   public static ImageRequestBuilder createJob(ImageRequestConfig config) {
      return new ImageRequestBuilder(config, config.context);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageRequestConfig)) {
         return false;
      } else {
         ImageRequestConfig that = (ImageRequestConfig) other;
         // bitmapConfig, colorSpace, scale and the three policies are compared by identity, and
         // the nullable references go through ObjectUtils.equal. data, sizeResolver, parameters,
         // requestHandler and extras call equals on this side, so this instance's copies of those
         // must be non-null.
         return ObjectUtils.equal(this.context, that.context) && this.data.equals(that.data) && ObjectUtils.equal(this.target, that.target) && this.bitmapConfig == that.bitmapConfig && this.colorSpace == that.colorSpace && ObjectUtils.equal(this.transformations, that.transformations) && ObjectUtils.equal(this.fetcher, that.fetcher) && ObjectUtils.equal(this.decoder, that.decoder) && this.sizeResolver.equals(that.sizeResolver) && this.allowConversion == that.allowConversion && this.allowHardware == that.allowHardware && this.allowRgb565 == that.allowRgb565 && this.premultiplied == that.premultiplied && this.memoryPolicy == that.memoryPolicy && this.diskPolicy == that.diskPolicy && this.networkPolicy == that.networkPolicy && ObjectUtils.equal(this.placeholder, that.placeholder) && ObjectUtils.equal(this.errorImage, that.errorImage) && ObjectUtils.equal(this.fallbackImage, that.fallbackImage) && ObjectUtils.equal(this.emptyDataImage, that.emptyDataImage) && ObjectUtils.equal(this.lifecycle, that.lifecycle) && this.parameters.equals(that.parameters) && this.scale == that.scale && this.requestHandler.equals(that.requestHandler) && this.extras.equals(that.extras) && ObjectUtils.equal(this.loader, that.loader);
      }
   }

   @Override
   public final int hashCode() {
      // Every reference read here must be non-null except target, which is null-checked, or
      // hashCode throws NullPointerException. The fetcher field itself is never read.
      int result = this.context.hashCode() * 31;
      result = (this.data.hashCode() + result) * 31;
      // 923521, 961 and 29791 are 31 to the fourth, second and third powers, so these steps scale
      // the running value by several factors of 31 at once.
      result = (result + (this.target != null ? this.target.hashCode() : 0)) * 923521;
      result = (this.bitmapConfig.hashCode() + result) * 961;
      result = (this.colorSpace.hashCode() + result) * 29791;
      result = (this.transformations.hashCode() + result) * 31;
      // The fetcher slot adds the hash of Fetcher.class, which is the same for every instance. The
      // decoder contributes the contents of its factories array rather than its own hash.
      result = ((Fetcher.class.hashCode() + result) * 31 + Arrays.hashCode(this.decoder.factories)) * 31;
      // After sizeResolver.value, the four flags are folded in one at a time through Closer2.mix.
      result = Closer2.mix(Closer2.mix(Closer2.mix(Closer2.mix((this.sizeResolver.value.hashCode() + result) * 31, 31, this.allowConversion), 31, this.allowHardware), 31, this.allowRgb565), 31, this.premultiplied);
      result = (this.memoryPolicy.hashCode() + result) * 31;
      result = (this.diskPolicy.hashCode() + result) * 31;
      result = (this.networkPolicy.hashCode() + result) * 31;
      result = (this.placeholder.hashCode() + result) * 31;
      result = (this.errorImage.hashCode() + result) * 31;
      result = (this.fallbackImage.hashCode() + result) * 31;
      result = (this.emptyDataImage.hashCode() + result) * 31;
      result = (this.lifecycle.hashCode() + result) * 31;
      result = (this.parameters.hashCode() + result) * 31;
      result = (this.scale.hashCode() + result) * 31;
      // -1807454463 is 31 to the eighth power wrapped to an int. Here only requestHandler.values
      // is hashed, while equals compares the whole requestHandler.
      result = (this.requestHandler.values.hashCode() + result) * -1807454463;
      result = (this.extras.hashCode() + result) * 31;
      // loader is added last, with no further multiplication.
      return this.loader.hashCode() + result;
   }
}
