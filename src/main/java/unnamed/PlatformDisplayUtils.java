/*
 * Static helpers that call newer Android platform APIs for back-gesture events, accessibility,
 * velocity and fling limits, media routing, job scheduling and activity options, plus gainmap
 * comparison and shader uniform upload. The largest piece, collectDisplayInfo, builds a fixed-key
 * diagnostic map about the display an activity is on. It relies on getActivityDisplay to find that
 * display and on hdrTypeNames to turn HDR type codes into labels. Each display probe is isolated
 * so one failing call does not stop the rest, and keys tied to an API level are filled only when
 * Build.VERSION.SDK_INT allows.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.job.JobScheduler;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Gainmap;
import android.graphics.Rect;
import android.hardware.display.DeviceProductInfo;
import android.hardware.display.DisplayManager;
import android.media.MediaRoute2Info;
import android.media.MediaRouter2;
import android.media.RouteListingPreference;
import android.os.Build;
import android.view.Display;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.BackEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public abstract class PlatformDisplayUtils {
    /**
     * Copies each item's routeId and selectionBehavior in source order; flags and subtext are
     * forced to 0, the custom message and linked component to null, and only useSystemOrdering
     * comes from the source listing.
     */
    public static RouteListingPreference buildRouteListingPreference(RouteListing preference) {
        ArrayList items = new ArrayList();
        Iterator sourceItems = preference.items.iterator();
        while (sourceItems.hasNext()) {
            RouteListingItem item = (RouteListingItem) sourceItems.next();
            items.add(new RouteListingPreference.Item.Builder(item.routeId).setFlags(0).setSubText(0).setCustomSubtextMessage(null).setSelectionBehavior(item.selectionBehavior).build());
        }
        return new RouteListingPreference.Builder().setItems(items).setLinkedItemComponentName(null).setUseSystemOrdering(preference.useSystemOrdering).build();
    }

    public static float getTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public static float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }

    /**
     * Adds the decimal index to name unless index is -1: appendIndex(2, "uNoGamma") gives
     * "uNoGamma2", and index 0 still gives "uNoGamma0".
     */
    public static String appendIndex(int index, String name) {
        return index == -1 ? name : name + index;
    }

    /**
     * Compares only the first three entries, so a shorter array throws
     * ArrayIndexOutOfBoundsException and any extra entries are ignored.
     */
    public static boolean isUniform(float[] values) {
        return values[0] == values[1] && values[1] == values[2];
    }

    /**
     * swipeEdge comes first here but last in the BackEvent constructor, so callers pass arguments
     * in this helper's order.
     */
    public static BackEvent createBackEvent(int swipeEdge, float touchX, float touchY, float progress) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public static boolean gainmapsEqual(Gainmap first, Gainmap second) {
        // Float arrays are compared by value, but the contents bitmaps must be the same instance,
        // so two equal-looking bitmaps held in separate objects make the gainmaps unequal.
        return Arrays.equals(first.getGamma(), second.getGamma()) && Arrays.equals(first.getRatioMax(), second.getRatioMax()) && Arrays.equals(first.getRatioMin(), second.getRatioMin()) && Arrays.equals(first.getEpsilonHdr(), second.getEpsilonHdr()) && Arrays.equals(first.getEpsilonSdr(), second.getEpsilonSdr()) && first.getDisplayRatioForFullHdr() == second.getDisplayRatioForFullHdr() && first.getMinDisplayRatioForHdrTransition() == second.getMinDisplayRatioForHdrTransition() && first.getGainmapContents() == second.getGainmapContents() && first.getGainmapContents().getGenerationId() == second.getGainmapContents().getGenerationId();
    }

    public static JobScheduler getWorkScheduler(JobScheduler jobScheduler) {
        // The returned scheduler only sees and changes jobs in this namespace.
        JobScheduler forNamespace = jobScheduler.forNamespace("androidx.work.systemjobscheduler");
        // getClass throws NullPointerException if forNamespace gave null, so callers never receive
        // null.
        forNamespace.getClass();
        return forNamespace;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static float getAxisVelocity(VelocityTracker velocityTracker, int axis) {
        return velocityTracker.getAxisVelocity(axis);
    }

    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    public static Set getDeduplicationIds(MediaRoute2Info mediaRoute2Info) {
        return mediaRoute2Info.getDeduplicationIds();
    }

    public static int getScaledMaxFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
        return viewConfiguration.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
    }

    public static int getScaledMinFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
        return viewConfiguration.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
    }

    public static int getRouteType(MediaRoute2Info mediaRoute2Info) {
        return mediaRoute2Info.getType();
    }

    /**
     * Maps each code to a label in input order, keeping duplicates: 1, 2, 3 and 4 become
     * DOLBY_VISION, HDR10, HLG and HDR10_PLUS, and any other code becomes its decimal text, so {2,
     * 7} gives [HDR10, 7]. A null array returns the shared empty list, while an empty array
     * returns a new empty list.
     */
    public static List hdrTypeNames(int[] hdrTypes) {
        if (hdrTypes == null) {
            return EmptyList.INSTANCE;
        }
        String name;
        ArrayList names = new ArrayList(hdrTypes.length);
        for (int type : hdrTypes) {
            if (type == 1) {
                name = "DOLBY_VISION";
            } else if (type == 2) {
                name = "HDR10";
            } else {
                if (type != 3) {
                    name = type != 4 ? String.valueOf(type) : "HDR10_PLUS";
                } else {
                    name = "HLG";
                }
            }
            names.add(name);
        }
        return names;
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

    public static final ColorSpace getHdrColorSpace(ColorSpaceSpec colorSpace) {
        // Only the two BT.2020 HDR specs have a platform match; any other spec returns null, which
        // callers must handle.
        if (IntrinsicsHelper.areEqual(colorSpace, ColorSpaceSpecs.bt2020Hlg)) {
            return ColorSpace.get(ColorSpace.Named.BT2020_HLG);
        }
        if (IntrinsicsHelper.areEqual(colorSpace, ColorSpaceSpecs.bt2020Pq)) {
            return ColorSpace.get(ColorSpace.Named.BT2020_PQ);
        }
        return null;
    }

    public static float getProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    // Every probe below keeps the default entry when it throws.
    public static LinkedHashMap collectDisplayInfo(Activity activity, String trigger) {
        // A null trigger throws NullPointerException here, before any probing.
        trigger.getClass();
        Integer zero = Integer.valueOf(0);
        // Every key is seeded, and later steps only overwrite these keys, so the map always holds
        // these twelve entries in this order whatever fails or is skipped.
        LinkedHashMap info = MapUtilsKt.linkedMapOf(new KeyValuePair[]{new KeyValuePair("trigger", trigger), new KeyValuePair("sdkInt", Integer.valueOf(Build.VERSION.SDK_INT)), new KeyValuePair("present", Boolean.FALSE), new KeyValuePair("valid", Boolean.FALSE), new KeyValuePair("state", "unknown"), new KeyValuePair("answered", Boolean.FALSE), new KeyValuePair("types", EmptyList.INSTANCE), new KeyValuePair("supportedModeCount", zero), new KeyValuePair("sinkId", null), new KeyValuePair("sinkConnection", null), new KeyValuePair("modeTypes", EmptyList.INSTANCE), new KeyValuePair("displayCount", zero)});
        Object displayCount;
        try {
            Object systemService = activity.getSystemService("display");
            DisplayManager displayManager = systemService instanceof DisplayManager ? (DisplayManager) systemService : null;
            Display[] displays;
            int count;
            // A missing DisplayManager or a null display array counts as 0 displays.
            if (displayManager == null || (displays = displayManager.getDisplays()) == null) {
                count = 0;
            } else {
                count = displays.length;
            }
            displayCount = Integer.valueOf(count);
        } catch (Throwable th) {
            displayCount = new ErrorResult(th);
        }
        // A failure also becomes 0, so the count cannot tell a failure from having no displays.
        if (displayCount instanceof ErrorResult) {
            displayCount = zero;
        }
        info.put("displayCount", displayCount);
        Object foundDisplay;
        try {
            foundDisplay = getActivityDisplay(activity);
        } catch (Throwable th) {
            foundDisplay = new ErrorResult(th);
        }
        // With no display found, all later keys keep their seeded defaults, present stays false
        // and only displayCount and the first two keys carry data.
        Display activityDisplay = (Display) (foundDisplay instanceof ErrorResult ? null : foundDisplay);
        if (activityDisplay != null) {
            info.put("present", Boolean.TRUE);
            Object valid;
            try {
                valid = Boolean.valueOf(activityDisplay.isValid());
            } catch (Throwable th) {
                valid = new ErrorResult(th);
            }
            if (valid instanceof ErrorResult) {
                valid = Boolean.FALSE;
            }
            info.put("valid", valid);
            Object state;
            try {
                // Codes 1 map to off, 2, 5 and 6 to on, 3 and 4 to doze; any other code is
                // reported as unknown.
                switch (activityDisplay.getState()) {
                    case 1:
                        state = "off";
                        break;
                    case 2:
                    case 5:
                    case 6:
                        state = "on";
                        break;
                    case 3:
                    case 4:
                        state = "doze";
                        break;
                    default:
                        state = "unknown";
                        break;
                }
            } catch (Throwable th) {
                state = new ErrorResult(th);
            }
            if (state instanceof ErrorResult) {
                state = "unknown";
            }
            info.put("state", state);
            Object modeCount;
            try {
                Display.Mode[] supportedModes = activityDisplay.getSupportedModes();
                modeCount = Integer.valueOf(supportedModes != null ? supportedModes.length : 0);
            } catch (Throwable th) {
                modeCount = new ErrorResult(th);
            }
            if (modeCount instanceof ErrorResult) {
                modeCount = zero;
            }
            info.put("supportedModeCount", modeCount);
            Object hdrCapabilities;
            try {
                hdrCapabilities = activityDisplay.getHdrCapabilities();
            } catch (Throwable th) {
                hdrCapabilities = new ErrorResult(th);
            }
            if (hdrCapabilities instanceof ErrorResult) {
                hdrCapabilities = null;
            }
            Display.HdrCapabilities capabilities = (Display.HdrCapabilities) hdrCapabilities;
            Object supportedHdrTypes;
            // With null capabilities the types array stays null and both HDR keys keep their
            // defaults.
            if (capabilities != null) {
                try {
                    supportedHdrTypes = capabilities.getSupportedHdrTypes();
                } catch (Throwable th) {
                    supportedHdrTypes = new ErrorResult(th);
                }
            } else {
                supportedHdrTypes = null;
            }
            int[] hdrTypes = (int[]) (supportedHdrTypes instanceof ErrorResult ? null : supportedHdrTypes);
            // answered becomes true whenever an array came back, even an empty one, which
            // separates an empty answer from no answer.
            if (hdrTypes != null) {
                info.put("answered", Boolean.TRUE);
                info.put("types", hdrTypeNames(hdrTypes));
            }
            // The current mode's HDR types need API level 34; below it modeTypes stays an empty
            // list, and a null mode gives the shared empty list through hdrTypeNames.
            if (Build.VERSION.SDK_INT >= 34) {
                Object modeTypes;
                try {
                    Display.Mode mode = activityDisplay.getMode();
                    modeTypes = hdrTypeNames(mode != null ? mode.getSupportedHdrTypes() : null);
                } catch (Throwable th) {
                    modeTypes = new ErrorResult(th);
                }
                if (modeTypes instanceof ErrorResult) {
                    modeTypes = EmptyList.INSTANCE;
                }
                info.put("modeTypes", modeTypes);
            }
            // Below API level 31, or for a display without product info, sinkId stays null.
            if (Build.VERSION.SDK_INT >= 31) {
                Object sinkId;
                try {
                    DeviceProductInfo deviceProductInfo = activityDisplay.getDeviceProductInfo();
                    if (deviceProductInfo != null) {
                        String name = deviceProductInfo.getName();
                        // Missing fields become empty strings so a partial identity still joins
                        // and hashes instead of failing.
                        if (name == null) {
                            name = "";
                        }
                        String manufacturerPnpId = deviceProductInfo.getManufacturerPnpId();
                        if (manufacturerPnpId == null) {
                            manufacturerPnpId = "";
                        }
                        String productId = deviceProductInfo.getProductId();
                        if (productId == null) {
                            productId = "";
                        }
                        // Short hash of the sink's identity rather than the raw product details
                        String hash = Integer.toHexString(IterableUtils.joinToString(CollectionHelpers.listOfAll(new String[]{name, manufacturerPnpId, productId}), "|", null, null, null, 62).hashCode());
                        hash.getClass();
                        // Integer.toHexString gives one to eight lowercase hex digits, e.g. 255
                        // gives ff and -1 gives ffffffff.
                        sinkId = TextUtilsKt.take(8, hash);
                    } else {
                        sinkId = null;
                    }
                } catch (Throwable th) {
                    sinkId = new ErrorResult(th);
                }
                if (sinkId instanceof ErrorResult) {
                    sinkId = null;
                }
                info.put("sinkId", sinkId);
            }
            // The connection type needs API level 33 while sinkId needs 31, so on 31 and 32 sinkId
            // may be set while sinkConnection stays null.
            if (Build.VERSION.SDK_INT >= 33) {
                Object sinkConnection;
                try {
                    DeviceProductInfo deviceProductInfo = activityDisplay.getDeviceProductInfo();
                    Integer connectionType;
                    if (deviceProductInfo != null) {
                        connectionType = Integer.valueOf(deviceProductInfo.getConnectionToSinkType());
                    } else {
                        connectionType = null;
                    }
                    // Product info with an unrecognised connection code gives unknown, but no
                    // product info gives null, keeping the two cases apart.
                    if (connectionType != null) {
                        switch (connectionType.intValue()) {
                            case 1:
                                sinkConnection = "builtIn";
                                break;
                            case 2:
                                sinkConnection = "direct";
                                break;
                            case 3:
                                sinkConnection = "transitive";
                                break;
                            default:
                                sinkConnection = "unknown";
                                break;
                        }
                    } else {
                        sinkConnection = null;
                    }
                } catch (Throwable th) {
                    sinkConnection = new ErrorResult(th);
                }
                if (sinkConnection instanceof ErrorResult) {
                    sinkConnection = null;
                }
                info.put("sinkConnection", sinkConnection);
            }
        }
        return info;
    }

    /**
     * Asks the activity first, through getDisplay from API level 30 and the window manager's
     * default display before it; only a null or failed answer reaches the display manager
     * fallback.
     */
    public static Display getActivityDisplay(Activity activity) {
        Object display;
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                display = activity.getDisplay();
            } catch (Throwable th) {
                display = new ErrorResult(th);
            }
        } else {
            try {
                display = activity.getWindowManager().getDefaultDisplay();
            } catch (Throwable th) {
                display = new ErrorResult(th);
            }
        }
        if (display instanceof ErrorResult) {
            display = null;
        }
        if (display != null) {
            return (Display) display;
        }
        // Fall back to the default display from the DisplayManager
        Object defaultDisplay;
        try {
            Object systemService = activity.getSystemService("display");
            DisplayManager displayManager = null;
            if (systemService instanceof DisplayManager) {
                displayManager = (DisplayManager) systemService;
            }
            if (displayManager != null) {
                defaultDisplay = displayManager.getDisplay(0);
            } else {
                defaultDisplay = null;
            }
        } catch (Throwable th) {
            defaultDisplay = new ErrorResult(th);
        }
        // Returns null when every lookup fails or finds nothing, so callers must check for null.
        return (Display) (defaultDisplay instanceof ErrorResult ? null : defaultDisplay);
    }

    public static void setEventDataSensitive(AccessibilityEvent accessibilityEvent, boolean sensitive) {
        accessibilityEvent.setAccessibilityDataSensitive(sensitive);
    }

    public static void setNodeDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean sensitive) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(sensitive);
    }

    /**
     * Writes one gainmap's shader uniforms. index suffixes every uniform name, and -1 adds no suffix.
     */
    public static void populateGainmapUniforms(ShaderUniformWriter uniforms, Gainmap gainmap, int index) {
        int isAlpha;
        int noGamma;
        int singleChannel;
        // isAlpha, noGamma and singleChannel are 0 or 1 ints because the shader takes them as int
        // uniforms.
        if (gainmap.getGainmapContents().getConfig() == Bitmap.Config.ALPHA_8) {
            isAlpha = 1;
        } else {
            isAlpha = 0;
        }
        float[] gamma = gainmap.getGamma();
        // noGamma is 1 only when all three gamma channels are exactly 1.0; {1, 1, 0.9} gives 0.
        if (gamma[0] == 1.0f && gamma[1] == 1.0f && gamma[2] == 1.0f) {
            noGamma = 1;
        } else {
            noGamma = 0;
        }
        // singleChannel is 1 only when gamma, ratioMax and ratioMin are each equal across their
        // three channels; ratioMax {4, 4, 2} alone is enough to give 0.
        if (!isUniform(gamma) || !isUniform(gainmap.getRatioMax()) || !isUniform(gainmap.getRatioMin())) {
            singleChannel = 0;
        } else {
            singleChannel = 1;
        }
        // setInt takes the value before the name, while setFloats and setFloat take the name
        // first.
        uniforms.setInt(isAlpha, appendIndex(index, "uGainmapIsAlpha"));
        uniforms.setInt(noGamma, appendIndex(index, "uNoGamma"));
        uniforms.setInt(singleChannel, appendIndex(index, "uSingleChannel"));
        // Ratios are sent as natural logs per channel, e.g. a ratio of 4 becomes about 1.386; a
        // ratio of 0 becomes negative infinity and a negative ratio NaN.
        uniforms.setFloats(appendIndex(index, "uLogRatioMin"), new float[]{(float) Math.log(gainmap.getRatioMin()[0]), (float) Math.log(gainmap.getRatioMin()[1]), (float) Math.log(gainmap.getRatioMin()[2])});
        uniforms.setFloats(appendIndex(index, "uLogRatioMax"), new float[]{(float) Math.log(gainmap.getRatioMax()[0]), (float) Math.log(gainmap.getRatioMax()[1]), (float) Math.log(gainmap.getRatioMax()[2])});
        uniforms.setFloats(appendIndex(index, "uEpsilonSdr"), gainmap.getEpsilonSdr());
        uniforms.setFloats(appendIndex(index, "uEpsilonHdr"), gainmap.getEpsilonHdr());
        // Gamma goes up as the raw array, unlike the ratios, which are logged.
        uniforms.setFloats(appendIndex(index, "uGainmapGamma"), gamma);
        // The HDR ratio uniform takes the full-HDR display ratio and the SDR one takes the minimum
        // ratio for the HDR transition.
        uniforms.setFloat(appendIndex(index, "uDisplayRatioHdr"), gainmap.getDisplayRatioForFullHdr());
        uniforms.setFloat(appendIndex(index, "uDisplayRatioSdr"), gainmap.getMinDisplayRatioForHdrTransition());
        UniformUpdates.finish();
    }

    public static void setRouteListingPreference(MediaRouter2 mediaRouter2, RouteListingPreference routeListingPreference) {
        mediaRouter2.setRouteListingPreference(routeListingPreference);
    }

    /**
     * Always passes false; this helper has no way to turn identity sharing on.
     */
    public static void disableShareIdentity(ActivityOptions activityOptions) {
        activityOptions.setShareIdentityEnabled(false);
    }

    public static int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }
}
