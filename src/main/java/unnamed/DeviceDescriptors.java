package unnamed;

import android.view.InputDevice;

import java.util.LinkedHashMap;
import java.util.Map;

/** A device's stable id (its descriptor, else vendor, product and name) and name. */
public final class DeviceDescriptors {
    public static Map describe(InputDevice device) {
        String descriptor = device.getDescriptor();
        Map map = new LinkedHashMap();
        map.put("id", descriptor != null && !descriptor.isEmpty() ? descriptor : device.getVendorId() + ":" + device.getProductId() + ":" + device.getName());
        map.put("name", device.getName());
        return map;
    }
}
