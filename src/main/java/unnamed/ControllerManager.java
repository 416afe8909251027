/*
 * Turns Android input devices into per-port button masks for the LibretroBridge. rescanDevices,
 * run at construction, fills DeviceRegistry with classified devices. registerController gives each
 * device that has a port a PadState, with a key map from buildKeyMap. Button and trigger updates
 * set bits in a PadState, and pushPadState sends a mask only when the combined mask changes.
 * computePadMask records that mask in PadMaskState and returns the combined value for the port.
 * releasePad, resetAll, releaseAllPads and removeController clear pad state and cancel pending
 * handler callbacks, and setCaptureMode ends a mapping-capture session.
 */
package unnamed;

import android.hardware.input.InputManager;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.InputDevice;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.landetec.androidtv.LibretroBridge;
import org.landetec.androidtv.MainActivity;

public final class ControllerManager {
    public static final int[] identityMap = KeyTables.IDENTITY;
    /**
     * Default key map, shared by the anonymous pad and by every device without bindings, because
     * buildKeyMap returns this array itself; it must not be modified.
     */
    public static final int[] unmappedKeys = KeyTables.UNMAPPED;
    public boolean capturing;
    public Map snapModesByDevice;
    public final DeviceRegistry deviceRegistry;
    public final DeviceChangeListener deviceListener;
    public boolean mappingCaptureActive;
    public final SparseArray pendingStates;
    public final Handler handler;
    public final RepeatTask repeatTask;
    public final InputCallback listener;
    public final InputManager inputManager;
    public Map mapsByDevice;
    public final HashMap keyMaps;
    /**
     * One bit per port: bit n set means port n uses analog sticks. registerController and
     * refreshAnalogSticks read it.
     */
    public int analogStickPorts;
    /**
     * When false, releasing pads clears local state without telling the bridge, and removals do
     * not update the bridge's controller count.
     */
    public volatile boolean padMasksActive;
    public final PadMaskState maskState;
    /**
     * Holds a PadState per registered device id; devices without a port have no entry.
     */
    public final SparseArray controllers;
    public String activeDeviceKey;
    public String activeSourceId;
    public final LibretroBridge bridge;
    public boolean waitingForInput;
    public Map pendingMappings;
    public long captureStartMs;
    public int connectedMask;
    /**
     * Pad with port -1 and the default key map; its mask goes to maskState.sharedMask instead of a
     * port slot.
     */
    public final PadState sharedPadState;

    public ControllerManager(LibretroBridge bridge, Handler handler, MainActivity activity, InputCallback listener) {
        this.bridge = bridge;
        this.handler = handler;
        this.listener = listener;
        // A service of another type leaves inputManager null, so no device listener is registered
        // and only the initial rescan fills the registry.
        Object systemService = activity.getSystemService("input");
        this.inputManager = systemService instanceof InputManager ? (InputManager) systemService : null;
        this.deviceRegistry = new DeviceRegistry();
        this.controllers = new SparseArray<>();
        this.maskState = new PadMaskState(2, false);
        this.pendingStates = new SparseArray<>();
        this.sharedPadState = new PadState(-1, "", 0, unmappedKeys);
        this.keyMaps = new HashMap<>();
        this.snapModesByDevice = this.mapsByDevice = EmptyMapHolder.INSTANCE;
        this.deviceListener = new DeviceChangeListener(1, this);
        if (this.inputManager != null) {
            this.inputManager.registerInputDeviceListener(this.deviceListener, null);
        }
        rescanDevices();
        this.repeatTask = new RepeatTask(this, 1);
    }

    public static boolean isLargeDelta(int value, int previous) {
        // The difference must be strictly greater than 128: values 200 and 70 differ by 130 and
        // count, while a difference of exactly 128 does not.
        return Math.abs(value - previous) > 128;
    }

    public static void setPadBit(PadState padState, int bit, boolean pressed) {
        int flag = 1 << bit;
        int mask = padState.buttonMask;
        // Writes only when the bit's state differs; for example, mask 0b0101 with bit 2 released
        // becomes 0b0001, and releasing a bit that is already clear leaves the mask untouched.
        if ((mask & flag) != 0 != pressed) {
            padState.buttonMask = pressed ? flag | mask : ~flag & mask;
        }
    }

    // Key code 104 is the left trigger, any other code is handled as the right trigger.
    public static void updateTrigger(PadState padState, int keyCode, int bit, boolean pressed) {
        int mapped = mapKey(padState.keyMap, keyCode);
        // -1 and -2 from the key map both mean no binding, so the caller's default bit is kept.
        if (mapped != -2 && mapped != -1) {
            bit = mapped;
        }
        boolean left = keyCode == 104;
        int previous;
        if (left) {
            previous = padState.leftTriggerBit;
        } else {
            previous = padState.rightTriggerBit;
        }
        // When a remap moves the trigger to another bit, the old bit is released first so it
        // cannot stay pressed; for example, previous bit 10 and new bit 12 clears 10, stores 12,
        // then sets 12.
        if (previous != bit) {
            setPadBit(padState, previous, false);
            if (left) {
                padState.leftTriggerBit = bit;
            } else {
                padState.rightTriggerBit = bit;
            }
        }
        setPadBit(padState, bit, pressed);
    }

    public static DeviceInfo describeDevice(int deviceId, boolean logClassification) {
        DeviceInfo deviceInfo = null;
        InputDevice device = InputDevice.getDevice(deviceId);
        if (device != null) {
            DeviceProfile profile = DeviceClassifier.profile(device);
            if (logClassification) {
                boolean joystickAxis = profile.joystickAxis;
                ControllerType loggedType = DeviceClassifier.classify(profile);
                String classification;
                // An unclassified device is logged as IGNORED.
                if (loggedType == null || (classification = loggedType.name()) == null) {
                    classification = "IGNORED";
                }
                String faceButtons = joystickAxis ? "skipped" : String.valueOf(profile.allFaceButtons);
                String dpadKeys = !joystickAxis ? String.valueOf(profile.dpadKeys) : "skipped";
                Log.i("landetec_input", "device=" + device.getName() + " vendor=" + device.getVendorId() + " product=" + device.getProductId() + " sources=0x" + Integer.toHexString(device.getSources()) + " keyboardType=" + device.getKeyboardType() + " gamepad=" + profile.gamepad + " joystick=" + profile.joystick + " keyboard=" + profile.keyboard + " dpad=" + profile.dpad + " touchNav=" + profile.touchNav + " joystickAxis=" + joystickAxis + " allFaceButtons=" + faceButtons + " dpadKeys=" + dpadKeys + " alphabetic=" + profile.alphabetic + " external=" + profile.external + " mic=" + device.hasMicrophone() + " -> " + classification);
            }
            ControllerType controllerType = DeviceClassifier.classify(profile);
            // Returns null both for an unknown device id and for a device the classifier rejects;
            // the id and name come from the descriptor map.
            if (controllerType != null) {
                Map descriptor = DeviceDescriptors.describe(device);
                deviceInfo = new DeviceInfo(deviceId, (String) MapFactory.getValue("id", descriptor), (String) MapFactory.getValue("name", descriptor), device.getControllerNumber(), controllerType);
            }
        }
        return deviceInfo;
    }

    public static DeviceInfoList listDevices(boolean logClassification) {
        DeviceInfoList devices = ObjectUtils.createListBuilder();
        for (int i : InputDevice.getDeviceIds()) {
            DeviceInfo deviceInfo = describeDevice(i, logClassification);
            if (deviceInfo != null) {
                devices.add(deviceInfo);
            }
        }
        return ObjectUtils.build(devices);
    }

    public static int mapKey(int[] keyMap, int keyCode) {
        // Key codes outside 0..255 are never mapped and return -1, the same value an unbound key
        // holds.
        if (keyCode >= 0 && keyCode < 256) {
            return keyMap[keyCode];
        }
        return -1;
    }

    public static void logController(String event, ControllerInfo controllerInfo) {
        Number port = controllerInfo.port;
        ControllerType type = controllerInfo.type;
        // Ports are 0-based, so port 0 is logged as player 1; a gamepad without a port and any
        // other device without a port get different notes.
        String role = port != null ? StringConcat.concat(port.intValue() + 1, "player ")
                : type == ControllerType.GAMEPAD ? "NO PORT - input is dropped" : "navigation only";
        String name = controllerInfo.name;
        boolean pinned = controllerInfo.pinned;
        int deviceId = controllerInfo.deviceId;
        Log.i("landetec_input",
                StringFormat.builderOf("controller ", event, ": ", name, " class=").append(type).append(" ").append(role).append(" pinned=")
                .append(pinned).append(" deviceId=").append(deviceId).toString());
    }

    public final void registerController(ControllerInfo controllerInfo) {
        Integer portNumber = controllerInfo.port;
        String key = controllerInfo.key;
        int deviceId = controllerInfo.deviceId;
        // Only a device with a port gets a PadState; the others are not stored in controllers.
        if (portNumber != null) {
            int port = portNumber.intValue();
            PadState padState = new PadState(deviceId, key, port, buildKeyMap(key));
            StickSnapMode stickSnapMode = (StickSnapMode) this.snapModesByDevice.get(key);
            // Devices without a stored snap mode default to OFF.
            if (stickSnapMode == null) {
                stickSnapMode = StickSnapMode.OFF;
            }
            padState.snapMode = stickSnapMode;
            padState.analogEnabled = ((this.analogStickPorts >> port) & 1) != 0;
            this.controllers.put(deviceId, padState);
        }
    }

    /**
     * Pending callbacks are cancelled before the state is cleared so they cannot set it again. The
     * port's mask slot is always zeroed, but the bridge hears of it only when notifyBridge is true.
     */
    public final void releasePad(PadState padState, boolean notifyBridge) {
        Runnable repeatCallback = padState.repeatCallback;
        if (repeatCallback != null) {
            this.handler.removeCallbacks(repeatCallback);
        }
        Runnable timeoutCallback = padState.timeoutCallback;
        if (timeoutCallback != null) {
            this.handler.removeCallbacks(timeoutCallback);
        }
        padState.repeatCallback = null;
        padState.timeoutCallback = null;
        padState.baseMask = 0;
        padState.buttonMask = 0;
        padState.extraMask = 0;
        // With sentMask back at 0, a later pushPadState sends again as soon as any bit is set, and
        // computePadMask below stores 0 in this pad's slot.
        padState.sentMask = 0;
        padState.stickX = 0;
        padState.stickY = 0;
        padState.axisLeftX = 0;
        padState.axisLeftY = 0;
        padState.axisRightX = 0;
        padState.axisRightY = 0;
        padState.axisLeftTrigger = 0;
        padState.axisRightTrigger = 0;
        int padMask = computePadMask(padState);
        if (notifyBridge) {
            this.bridge.onPad(padState.port, padMask);
        }
    }

    public final void resetAll(boolean notifyBridge) {
        SparseArray pads = this.controllers;
        int size = pads.size();
        for (int i = 0; i < size; i++) {
            Object value = pads.valueAt(i);
            releasePad((PadState) value, notifyBridge);
        }
        // Pads are released before the array is cleared so their pending callbacks are cancelled;
        // cached key maps and every port mask and the shared mask are then zeroed.
        pads.clear();
        releasePad(this.sharedPadState, notifyBridge);
        this.keyMaps.clear();
        int[] portMasks = this.maskState.portMasks;
        Arrays.fill(portMasks, 0, portMasks.length, 0);
        this.maskState.sharedMask = 0;
    }

    public final boolean isNavigationOnly() {
        // True only when no gamepad and at least one navigation device are registered.
        return this.deviceRegistry.gamepadCount() == 0 && this.deviceRegistry.navigationCount() > 0;
    }

    public final void onControllerRemoved(int deviceId) {
        removeController(deviceId);
        Log.i("landetec_input", "controller removed deviceId=" + deviceId);
        if (this.padMasksActive) {
            this.bridge.setControllerCount(countControllers(), isNavigationOnly(), true);
        }
    }

    public final int countControllers() {
        int count = this.deviceRegistry.gamepadCount();
        // All navigation devices together count as one controller, and the total is capped at 4;
        // for example, 2 gamepads and 3 remotes give 3, and 5 gamepads give 4.
        if (this.deviceRegistry.navigationCount() > 0) {
            count++;
        }
        if (count > 4) {
            return 4;
        }
        return count;
    }

    public final void pushPadState(PadState padState) {
        int combinedMask = padState.baseMask | padState.buttonMask | padState.extraMask;
        // Skips the bridge call when the base, button and extra masks combine to what was last
        // sent; for example, 0x01 | 0x10 = 0x11 against a sentMask of 0x11 sends nothing.
        if (combinedMask == padState.sentMask) {
            return;
        }
        padState.sentMask = combinedMask;
        this.bridge.onPad(padState.port, computePadMask(padState));
    }

    // When a port switches between analog and digital, the D-pad bits are rebuilt from the hat direction.
    public final void refreshAnalogSticks() {
        boolean analog;
        int ports = this.bridge.analogStickPorts();
        this.analogStickPorts = ports;
        // Only ports 0 to 3 are checked, so a pad on a higher port keeps its mode.
        for (int port = 0; port < 4; port++) {
            if (((ports >> port) & 1) != 0) {
                analog = true;
            } else {
                analog = false;
            }
            SparseArray pads = this.controllers;
            int size = pads.size();
            for (int padIndex = 0; padIndex < size; padIndex++) {
                PadState padState = (PadState) pads.valueAt(padIndex);
                if (padState.port == port && padState.analogEnabled != analog) {
                    padState.analogEnabled = analog;
                    // Stick values are cleared, bits 6 and 7 follow hatX -1 and 1, and bits 4 and
                    // 5 follow hatY -1 and 1; for example, hatX -1 with hatY 0 sets bit 6 and
                    // clears bits 4, 5 and 7.
                    padState.stickX = 0;
                    padState.stickY = 0;
                    setPadBit(padState, 6, padState.hatX == -1);
                    setPadBit(padState, 7, padState.hatX == 1);
                    setPadBit(padState, 4, padState.hatY == -1);
                    setPadBit(padState, 5, padState.hatY == 1);
                    pushPadState(padState);
                }
            }
        }
    }

    public final void rescanDevices() {
        DeviceInfoList devices = listDevices(false);
        DeviceRegistry deviceRegistry = this.deviceRegistry;
        LinkedHashMap entries = deviceRegistry.entries;
        // A locked registry keeps its entries and only notifies; otherwise the entries are rebuilt
        // in the order InputDevice reports ids.
        if (deviceRegistry.locked) {
            deviceRegistry.notifyChanged();
            return;
        }
        entries.clear();
        ListIterator iterator = devices.listIterator(0);
        while (iterator.hasNext()) {
            DeviceInfo deviceInfo = (DeviceInfo) iterator.next();
            entries.put(deviceInfo.deviceId, deviceRegistry.toControllerInfo(deviceInfo, null));
        }
        deviceRegistry.notifyChanged();
    }

    public final void releaseAllPads() {
        int size = this.controllers.size();
        for (int i = 0; i < size; i++) {
            Object value = this.controllers.valueAt(i);
            // Unlike resetAll, this keeps PadState entries and key maps and clears only input
            // state; the bridge masks are reset even when padMasksActive is false.
            releasePad((PadState) value, this.padMasksActive);
        }
        releasePad(this.sharedPadState, this.padMasksActive);
        this.bridge.resetPadMasks();
    }

    public final void removeController(int deviceId) {
        String key;
        ControllerInfo controllerInfo = this.deviceRegistry.entries.remove(Integer.valueOf(deviceId));
        PadState padState = (PadState) this.controllers.get(deviceId);
        if (padState != null) {
            releasePad(padState, this.padMasksActive);
        }
        this.controllers.remove(deviceId);
        this.pendingStates.remove(deviceId);
        if (controllerInfo != null) {
            key = controllerInfo.connectionKey();
        } else {
            key = StringConcat.concat(deviceId, "android-connection-");
        }
        // A match with the active device ends mapping capture, and a match with the capture source
        // turns capture mode off.
        if (ObjectUtils.areEqual(this.activeDeviceKey, key)) {
            this.mappingCaptureActive = false;
            this.activeDeviceKey = null;
        }
        if (ObjectUtils.areEqual(this.activeSourceId, key)) {
            setCaptureMode(null, false);
        }
    }

    public final void setCaptureMode(String sourceId, boolean enabled) {
        // Disabling stops the repeat task and drops pending mappings, while enabling keeps any
        // pending state. The source id is kept only while enabled, and the start time is reset
        // either way.
        if (!enabled) {
            this.handler.removeCallbacks(this.repeatTask);
            this.waitingForInput = false;
            this.pendingMappings = null;
        }
        this.capturing = enabled;
        this.activeSourceId = enabled ? sourceId : null;
        this.captureStartMs = 0L;
    }

    public final int[] buildKeyMap(String deviceKey) {
        Map bindings = (Map) this.mapsByDevice.get(deviceKey);
        if (bindings == null) {
            // The shared default array is returned as is, not a copy.
            return unmappedKeys;
        }
        int[] keyMap = Arrays.copyOf(unmappedKeys, 256);
        HashMap validBindings = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) bindings.entrySet()) {
            int keyCode = ((Number) entry.getKey()).intValue();
            int button = ((Number) entry.getValue()).intValue();
            // These two codes are folded onto 104 and 105 before validation; if a device binds
            // both a folded code and its target, whichever entry the map yields last wins.
            if (keyCode == 65554) {
                keyCode = 104;
            } else if (keyCode == 65555) {
                keyCode = 105;
            }
            // Bindings with key codes outside 0..255 or buttons outside 0..15 are dropped.
            if (keyCode >= 0 && keyCode < 256 && button >= 0 && button < 16) {
                validBindings.put(Integer.valueOf(keyCode), Integer.valueOf(button));
            }
        }
        Iterable iterableValues = validBindings.values();
        HashSet mappedButtons = new HashSet(MapFactory.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterableValues, 12)));
        SetUtils.toCollection(iterableValues, mappedButtons);
        // Default keys bound to a remapped button are unbound unless they are remapped themselves.
        for (int i = 0; i < 256; i++) {
            // For example, if the defaults send key 96 to button 0 and the only binding is key 99
            // to button 0, key 96 becomes -1 and key 99 gets button 0.
            if (mappedButtons.contains(Integer.valueOf(keyMap[i])) && !validBindings.containsKey(Integer.valueOf(i))) {
                keyMap[i] = -1;
            }
        }
        // Bindings are written after the clearing pass, so that pass never undoes them.
        for (Map.Entry binding : (Set<Map.Entry>) validBindings.entrySet()) {
            keyMap[((Number) binding.getKey()).intValue()] = ((Number) binding.getValue()).intValue();
        }
        return keyMap;
    }

    public final int computePadMask(PadState padState) {
        // The shared pad is matched by identity; it replaces sharedMask and is combined for port
        // 0.
        if (padState == this.sharedPadState) {
            this.maskState.sharedMask = padState.sentMask;
            return this.maskState.combinedMask(0);
        }
        int port = padState.port;
        // Reads sentMask, so callers must update it first, as pushPadState and releasePad do.
        int mask = padState.sentMask;
        if (port >= 0) {
            int[] portMasks = this.maskState.portMasks;
            if (port < portMasks.length) {
                portMasks[port] = mask;
                return this.maskState.combinedMask(port);
            }
        }
        // Reached only when the port is negative or not below the number of port slots.
        Requirements.fail("Failed requirement.");
        return 0;
    }

}
