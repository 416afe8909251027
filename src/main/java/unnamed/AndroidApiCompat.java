/*
 * Gathers static one-line wrappers around Android platform calls on icons, canvases, windows,
 * views, surfaces, accessibility nodes and editor info, plus a converter from MediaRoute2Info to a
 * route descriptor. Most methods pass their arguments straight to the platform method and return
 * its result. A few add null handling, error logging or an SDK_INT check. The converter copies
 * route fields into the Bundle of a RouteInfoBuilder. It returns the built descriptor only when
 * the route's extras carry the media router keys it needs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Icon;
import android.media.MediaRoute2Info;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.os.ext.SdkExtensions;
import android.view.DisplayCutout;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class AndroidApiCompat {
   public static Icon createAdaptiveIcon(Uri uri) {
      return Icon.createWithAdaptiveBitmapContentUri(uri);
   }

   public static void loadExtensionVersion(int extension) {
      SdkExtensions.getExtensionVersion(extension);
   }

   /**
    * Returns a new list of route ids in input order. A null list gives an empty list, null
    * elements are skipped, and duplicate ids are kept.
    */
   public static ArrayList<String> extractRouteIds(List<MediaRoute2Info> routes) {
      if (routes == null) {
         return new ArrayList<>();
      }

      ArrayList<String> list = new ArrayList<>();
      for (MediaRoute2Info route : routes) {
         if (route == null) {
            continue;
         }
         list.add(route.getId());
      }

      return list;
   }

   public static CharSequence getStateDescriptionOf(AccessibilityNodeInfo node) {
      return node.getStateDescription();
   }

   public static Insets getWaterfallInsets(DisplayCutout cutout) {
      return cutout.getWaterfallInsets();
   }

   /**
    * The SDK_INT test runs first, so on versions below 31 the Vibrator service is never looked up
    * and the result is false. Otherwise all three listed primitives must be supported for a true
    * result.
    */
   public static boolean supportsVibrationPrimitives(Context context) {
      return Build.VERSION.SDK_INT >= 31
              && context.getSystemService(Vibrator.class).areAllPrimitivesSupported(1, 7, 2);
   }

   /**
    * The three quickReject overloads return the Canvas answer unchanged, for a rectangle given as
    * four floats, a Path or a RectF.
    */
   public static boolean quickReject(Canvas canvas, float left, float top, float right, float bottom) {
      return canvas.quickReject(left, top, right, bottom);
   }

   public static boolean quickReject(Canvas canvas, Path path) {
      return canvas.quickReject(path);
   }

   public static boolean quickReject(Canvas canvas, RectF rect) {
      return canvas.quickReject(rect);
   }

   /**
    * Clears the flag when fits is true and sets it when false, keeping every other visibility bit,
    * then makes the same window call as setDecorFitsSystemWindows. For example, visibility 0x104
    * with fits true becomes 0x004.
    */
   public static void applyDecorFitsSystemWindows(Window window, boolean fits) {
      View decorView = window.getDecorView();
      int visibility = decorView.getSystemUiVisibility();
      // 0x100 is SYSTEM_UI_FLAG_LAYOUT_STABLE.
      decorView.setSystemUiVisibility(fits ? visibility & ~0x100 : visibility | 0x100);
      window.setDecorFitsSystemWindows(fits);
   }

   /**
    * Unlike applyDecorFitsSystemWindows, this leaves the decor view's visibility flags as they
    * are.
    */
   public static void setDecorFitsSystemWindows(Window window, boolean fits) {
      window.setDecorFitsSystemWindows(fits);
   }

   public static void markImportantForContentCapture(View view) {
      view.setImportantForContentCapture(1);
   }

   /**
    * The start offset is fixed at 0, so the given text is always described as beginning at the
    * start of the editor's content.
    */
   public static void setInitialSurroundingSubText(EditorInfo info, CharSequence text) {
      info.setInitialSurroundingSubText(text, 0);
   }

   /**
    * Hands the wrapped Path to the outline. A null wrapper fails the instanceof test and ends in
    * Errors.fail.
    */
   public static void setOutlinePath(Outline outline, PathWrapper wrapper) {
      if (wrapper instanceof PathWrapper) {
         outline.setPath(wrapper.internalPath);
         return;
      }
      Errors.fail("Unable to obtain android.graphics.Path");
   }

   public static void setStateDescriptionOf(AccessibilityNodeInfo node, CharSequence value) {
      node.setStateDescription(value);
   }

   /**
    * The compatibility argument is 0 when frameRate is exactly 0.0 and 1 for any other rate. An
    * IllegalStateException from the surface is logged and swallowed, while other exceptions reach
    * the caller.
    */
   public static void setSurfaceFrameRate(Surface surface, float frameRate) {
      int compatibility = frameRate == 0.0F ? 0 : 1;

      try {
         surface.setFrameRate(frameRate, compatibility);
      } catch (IllegalStateException e) {
         Logger2.error("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
      }
   }

   /**
    * Returns null when info is null, or when its extras lack any of KEY_EXTRAS, KEY_DEVICE_TYPE
    * and KEY_CONTROL_FILTERS, even though the builder's bundle was already filled by then.
    */
   public static RouteDescriptor toMediaRouteInfo(MediaRoute2Info info) {
      if (info != null) {
         RouteInfoBuilder builder = new RouteInfoBuilder(info.getId(), info.getName().toString());
         Bundle bundle = builder.bundle;
         bundle.putInt("connectionState", info.getConnectionState());
         bundle.putInt("volumeHandling", info.getVolumeHandling());
         bundle.putInt("volumeMax", info.getVolumeMax());
         bundle.putInt("volume", info.getVolume());
         Bundle routeExtras = info.getExtras();
         // Copying through new Bundle gives the descriptor its own map, so later puts on the
         // route's extras do not show up in it. A null extras is stored as null.
         if (routeExtras == null) {
            bundle.putBundle("extras", null);
         } else {
            bundle.putBundle("extras", new Bundle(routeExtras));
         }
         // These two flags are fixed and are never taken from the route.
         bundle.putBoolean("enabled", true);
         bundle.putBoolean("canDisconnect", false);

         // Maps the platform route type to a media router device type.
         int deviceType;
         // Below SDK 34 no deduplication ids are written and the device type stays 0, so the
         // device type later comes only from the extras.
         if (Build.VERSION.SDK_INT >= 34) {
            Set<String> deduplicationIds = PlatformDisplayUtils.getDeduplicationIds(info);
            bundle.putStringArrayList("deduplicationIds", new ArrayList<>(deduplicationIds));
            switch (PlatformDisplayUtils.getRouteType(info)) {
               case 2:
                  deviceType = 12;
                  break;
               case 3:
                  deviceType = 13;
                  break;
               case 4:
                  deviceType = 14;
                  break;
               case 8:
                  deviceType = 3;
                  break;
               case 9:
                  deviceType = 16;
                  break;
               case 10:
                  deviceType = 23;
                  break;
               case 11:
                  deviceType = 17;
                  break;
               case 12:
                  deviceType = 18;
                  break;
               case 13:
                  deviceType = 19;
                  break;
               case 22:
                  deviceType = 20;
                  break;
               case 23:
                  deviceType = 21;
                  break;
               case 26:
                  deviceType = 22;
                  break;
               case 29:
                  deviceType = 24;
                  break;
               case 1001:
                  deviceType = 1;
                  break;
               case 1002:
                  deviceType = 2;
                  break;
               case 1003:
                  deviceType = 4;
                  break;
               case 1004:
                  deviceType = 5;
                  break;
               case 1005:
                  deviceType = 6;
                  break;
               case 1006:
                  deviceType = 7;
                  break;
               case 1007:
                  deviceType = 8;
                  break;
               case 1008:
                  deviceType = 9;
                  break;
               case 1009:
                  deviceType = 10;
                  break;
               case 1010:
                  deviceType = 11;
                  break;
               case 2000:
                  deviceType = 1000;
                  break;
               // Route types not listed map to 0, which later lets the device type from the extras
               // take over.
               default:
                  deviceType = 0;
            }
         } else {
            deviceType = 0;
         }

         // status and iconUri are written only when the route has them, so readers of the bundle
         // must allow for these keys to be missing.
         CharSequence description = info.getDescription();
         if (description != null) {
            bundle.putString("status", description.toString());
         }

         Uri iconUri = info.getIconUri();
         if (iconUri != null) {
            bundle.putString("iconUri", iconUri.toString());
         }

         Bundle extras = info.getExtras();
         if (extras != null && extras.containsKey("androidx.mediarouter.media.KEY_EXTRAS")
                 && extras.containsKey("androidx.mediarouter.media.KEY_DEVICE_TYPE")
                 && extras.containsKey("androidx.mediarouter.media.KEY_CONTROL_FILTERS")) {
            // The nested KEY_EXTRAS bundle replaces the copy of the route extras stored earlier
            // under the same key.
            Bundle extrasBundle = extras.getBundle("androidx.mediarouter.media.KEY_EXTRAS");
            if (extrasBundle == null) {
               bundle.putBundle("extras", null);
            } else {
               bundle.putBundle("extras", new Bundle(extrasBundle));
            }

            // A nonzero mapped type wins; with 0, the extras' KEY_DEVICE_TYPE is used, defaulting
            // to 0. Example: route type 1002 stores 2, while an unlisted type with KEY_DEVICE_TYPE
            // 5 stores 5.
            bundle.putInt("deviceType", deviceType == 0 ? extras.getInt("androidx.mediarouter.media.KEY_DEVICE_TYPE", 0) : deviceType);
            // The playback type defaults to 1 when the extras omit it.
            bundle.putInt("playbackType", extras.getInt("androidx.mediarouter.media.KEY_PLAYBACK_TYPE", 1));
            ArrayList controlFilters = extras.getParcelableArrayList("androidx.mediarouter.media.KEY_CONTROL_FILTERS");
            // A null filter list leaves the builder's filters untouched.
            if (controlFilters != null) {
               builder.addControlFilters(controlFilters);
            }

            return builder.build();
         }
      }

      return null;
   }
}
