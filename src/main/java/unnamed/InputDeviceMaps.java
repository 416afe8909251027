/*
 * Builds a device's map from the descriptor entries first and then adds its ids, controller number
 * and source bits; a key repeated here replaces the descriptor's value but keeps its position.
 */
package unnamed;

import android.view.InputDevice;

import java.util.LinkedHashMap;
import java.util.Map;

/** An input device as Dart sees it. */
public final class InputDeviceMaps {
    public static Map toMap(InputDevice device) {
        Map map = new LinkedHashMap(DeviceDescriptors.describe(device));
        map.put("deviceId", device.getId());
        map.put("vendorId", device.getVendorId());
        map.put("productId", device.getProductId());
        map.put("controllerNumber", device.getControllerNumber());
        map.put("sources", device.getSources());
        return map;
    }
}
