package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.landetec.androidtv.MainActivity;

/**
 * Gamepad input the activity hands on. While emulator controls are on and the core takes pad
 * masks, keys and sticks set the pad bits of the device's port (navigation devices share port 0's
 * pad); otherwise, with navigation on, D-pad keys and sticks become onNavigate calls to Dart. A
 * device whose mapping is being captured reports its keys to Dart instead.
 */
public final class GamepadManager {
    public boolean active;
    public boolean navigationEnabled;
    public boolean emulatorControlsActive;
    public final HashSet<Integer> connected = new HashSet<>();
    public final Map<Integer, String> descriptors = new HashMap<>();
    public final LinkedHashMap<String, Map> deviceCache = new LinkedHashMap<>();
    public int lastX;
    public int lastY;

    public static boolean isGamepad(InputDevice device) {
        int sources = device.getSources();
        return (sources & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD || (sources & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK;
    }

    /** true when the key was used. */
    public final boolean onKeyEvent(MainActivity activity, KeyEvent event) {
        if (!active) return false;
        int deviceId = event.getDeviceId();
        int code = event.getKeyCode();
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        connected.add(deviceId);
        ControllerManager input = activity.gamepadInput;
        String connection = StringConcat.concat(deviceId, "android-connection-");
        if (input != null && input.mappingCaptureActive && connection.equals(input.activeDeviceKey)) {
            Map<String, Object> key = new LinkedHashMap<>();
            key.put("connectionId", connection);
            key.put("keyCode", code);
            key.put("down", down);
            activity.runOnUiThread(new SwitchRunnable(activity, "onControllerMappingKey", key, 11));
            return true;
        }
        PadState pad = padFor(input, deviceId);
        if (pad != null) {
            if (code == KeyEvent.KEYCODE_BUTTON_L2 || code == KeyEvent.KEYCODE_BUTTON_R2) {
                ControllerManager.updateTrigger(pad, code, code == KeyEvent.KEYCODE_BUTTON_L2 ? 12 : 13, down);
            } else {
                int bit = ControllerManager.mapKey(pad.keyMap, code);
                if (bit < 0) return false;
                ControllerManager.setPadBit(pad, bit, down);
            }
            input.pushPadState(pad);
            return true;
        }
        if (!navigationEnabled || !down) return false;
        switch (code) {
            case KeyEvent.KEYCODE_DPAD_UP:
                return navigate(activity, "y", "up");
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return navigate(activity, "y", "down");
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return navigate(activity, "x", "left");
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return navigate(activity, "x", "right");
            default:
                return false;
        }
    }

    /** Sticks and hats of joysticks; true when the event was used. */
    public final boolean onMotionEvent(MainActivity activity, MotionEvent event) {
        if (!active || (event.getSource() & InputDevice.SOURCE_JOYSTICK) != InputDevice.SOURCE_JOYSTICK) return false;
        float x = event.getAxisValue(MotionEvent.AXIS_X);
        float y = event.getAxisValue(MotionEvent.AXIS_Y);
        int hatX = Math.round(event.getAxisValue(MotionEvent.AXIS_HAT_X));
        int hatY = Math.round(event.getAxisValue(MotionEvent.AXIS_HAT_Y));
        ControllerManager input = activity.gamepadInput;
        PadState pad = padFor(input, event.getDeviceId());
        if (pad != null) {
            pad.stickX = x;
            pad.stickY = y;
            pad.hatX = hatX;
            pad.hatY = hatY;
            // An analog port reads the stick itself, so only the hat drives its D-pad.
            int[] stick = pad.analogEnabled ? new int[2] : snap(pad.snapMode, x, y);
            int dx = hatX != 0 ? hatX : stick[0];
            int dy = hatY != 0 ? hatY : stick[1];
            ControllerManager.setPadBit(pad, 6, dx == -1);
            ControllerManager.setPadBit(pad, 7, dx == 1);
            ControllerManager.setPadBit(pad, 4, dy == -1);
            ControllerManager.setPadBit(pad, 5, dy == 1);
            input.pushPadState(pad);
            return true;
        }
        if (!navigationEnabled) return false;
        int[] stick = snap(StickSnapMode.FOUR_WAY, x, y);
        int dx = hatX != 0 ? hatX : stick[0];
        int dy = hatY != 0 ? hatY : stick[1];
        // Only a change of direction navigates, so a held stick moves once.
        if (dx != lastX && dx != 0) navigate(activity, "x", dx < 0 ? "left" : "right");
        if (dy != lastY && dy != 0) navigate(activity, "y", dy < 0 ? "up" : "down");
        lastX = dx;
        lastY = dy;
        return true;
    }

    /** The pad a device's input goes to, or null when emulator controls are off or the device has none. */
    private PadState padFor(ControllerManager input, int deviceId) {
        if (!emulatorControlsActive || input == null || !input.padMasksActive) return null;
        PadState pad = (PadState) input.controllers.get(deviceId);
        if (pad != null) return pad;
        ControllerInfo info = input.deviceRegistry.entries.get(deviceId);
        return info != null && info.type == ControllerType.NAVIGATION ? input.sharedPadState : null;
    }

    private boolean navigate(MainActivity activity, String axis, String direction) {
        activity.runOnUiThread(new SwitchRunnable(activity, axis, direction, 12));
        return true;
    }

    /** The stick as D-pad directions (-1, 0, 1) past half deflection: each axis alone (OFF), or snapped to 8 or 4 directions. */
    public static int[] snap(StickSnapMode mode, float x, float y) {
        if (mode == StickSnapMode.OFF) return new int[] {x > 0.5f ? 1 : x < -0.5f ? -1 : 0, y > 0.5f ? 1 : y < -0.5f ? -1 : 0};
        if (Math.hypot(x, y) < 0.5) return new int[2];
        if (mode == StickSnapMode.FOUR_WAY) {
            return Math.abs(x) >= Math.abs(y) ? new int[] {x > 0 ? 1 : -1, 0} : new int[] {0, y > 0 ? 1 : -1};
        }
        double sector = Math.round(Math.atan2(y, x) / (Math.PI / 4)) * (Math.PI / 4);
        return new int[] {(int) Math.round(Math.cos(sector)), (int) Math.round(Math.sin(sector))};
    }
}
