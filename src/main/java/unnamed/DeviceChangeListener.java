/*
 * Keeps ControllerManager in step with input devices. Added and changed devices trigger a rescan,
 * and removals go to onControllerRemoved.
 */
package unnamed;

import android.hardware.input.InputManager;

/** Device callbacks for ControllerManager (kind 1): added or changed devices rescan (and register while masks go out); removed ones leave. */
public final class DeviceChangeListener implements InputManager.InputDeviceListener {
    public final int kind;
    public final ControllerManager manager;

    public DeviceChangeListener(int kind, ControllerManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void onInputDeviceAdded(int deviceId) {
        manager.rescanDevices();
        // The rescan runs first so that the registry already holds the new device. The lookup is
        // null when the rescan did not record it.
        ControllerInfo info = manager.deviceRegistry.entries.get(deviceId);
        if (info != null && manager.padMasksActive) {
            manager.registerController(info);
            // The count and the navigation-only flag are read after registering, so they include
            // the device just added.
            manager.bridge.setControllerCount(manager.countControllers(), manager.isNavigationOnly(), true);
        }
    }

    @Override
    public final void onInputDeviceChanged(int deviceId) {
        manager.rescanDevices();
    }

    @Override
    public final void onInputDeviceRemoved(int deviceId) {
        manager.onControllerRemoved(deviceId);
    }
}
