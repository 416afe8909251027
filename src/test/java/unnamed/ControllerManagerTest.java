/*
 * Drives ControllerManager through a MainActivity that Robolectric builds and sets up. Pads are
 * added with AppShell.addPad, and a keyboard through the shadow InputManager. The tests then check
 * the device registry, the controller map, port assignment and the per-pad button masks pushed to
 * the libretro core. The last test covers key maps built from per-device remaps and the capture
 * source id.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.hardware.input.InputManager;
import android.view.InputDevice;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.landetec.androidtv.AppShell;
import org.landetec.androidtv.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ControllerManagerTest {
    private MainActivity activity;
    private ControllerManager input;

    @Before
    public void start() {
        // setup() runs the activity lifecycle, so gamepadInput already exists when the tests read
        // it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        input = activity.gamepadInput;
    }

    @Test
    public void tracksClassifiedDevicesOnly() {
        AppShell.addPad(activity, 21, "padA", true);
        InputDevice keyboard = new InputDevice.Builder().setId(22).setName("kbd").setSources(InputDevice.SOURCE_KEYBOARD | InputDevice.SOURCE_DPAD)
                .setKeyboardType(InputDevice.KEYBOARD_TYPE_ALPHABETIC).build();
        Shadows.shadowOf(activity.getSystemService(InputManager.class)).addInputDevice(keyboard);
        // Rescanning keeps pad 21 and skips the alphabetic keyboard, so the registry holds only
        // 21, on port 0.
        input.rescanDevices();
        assertEquals(List.of(21), List.copyOf(input.deviceRegistry.entries.keySet()));
        assertEquals(Integer.valueOf(0), input.deviceRegistry.entries.get(21).port);
        assertEquals(1, ControllerManager.listDevices(true).size());
        input.registerController(input.deviceRegistry.entries.get(21));
        // Removing the controller clears both the registry entry and the controller map.
        input.removeController(21);
        assertTrue(input.deviceRegistry.entries.isEmpty());
        assertNull(input.controllers.get(21));
    }

    @Test
    public void countsAtMostFourWithNavigationAsOne() {
        for (int id = 31; id <= 35; id++) AppShell.addPad(activity, id, "pad" + id, true);
        AppShell.addPad(activity, 36, "remote", false);
        // Five pads and a remote are added, but the count stops at four. The fifth pad, 35, gets
        // no port and is left out of the controller map.
        assertEquals(4, input.countControllers());
        assertFalse(input.isNavigationOnly());
        assertNull(input.deviceRegistry.entries.get(35).port);
        assertEquals(4, input.controllers.size());
    }

    @Test
    public void masksGoToTheCoreOncePerChange() {
        AppShell.addPad(activity, 41, "padA", true);
        PadState pad = (PadState) input.controllers.get(41);
        activity.libretroBridge.core.calls.clear();
        // Setting bit 8 on the pad on port 0 gives mask 1 << 8 = 0x100.
        ControllerManager.setPadBit(pad, 8, true);
        input.pushPadState(pad);
        // The second push has an unchanged mask, so the core sees a single call.
        input.pushPadState(pad);
        assertEquals(List.of("pad 0 0x100"), activity.libretroBridge.core.calls);
        // Releasing all pads sends a zero mask for port 0.
        input.releaseAllPads();
        assertEquals(0, activity.libretroBridge.core.padMasks[0]);
        PadState badPort = new PadState(42, "x", 7, KeyTables.UNMAPPED);
        // Port 7 fails the requirement check in computePadMask, which throws with Kotlin's default
        // require message.
        assertEquals("Failed requirement.", assertThrows(IllegalArgumentException.class, () -> input.computePadMask(badPort)).getMessage());
    }

    @Test
    public void remapsUnbindTheDefaultsOfTheRemappedButton() {
        // For device "p", key 97 maps to button 0, key 300 to button 1 and key 98 to button 16.
        input.mapsByDevice = Map.of("p", Map.of(97, 0, 300, 1, 98, 16));
        int[] keys = input.buildKeyMap("p");
        assertEquals(0, keys[97]);
        // Remapping button 0 to key 97 unbinds key 96, so key 96 reads -1, while untouched keys
        // such as 99 keep their defaults.
        assertEquals(-1, keys[96]);
        assertEquals(KeyTables.UNMAPPED[99], keys[99]);
        // A device with no remap entry gets a key map equal to the unmapped table.
        assertArrayEquals(KeyTables.UNMAPPED, input.buildKeyMap("other"));
        input.setCaptureMode("android-connection-5", true);
        assertEquals("android-connection-5", input.activeSourceId);
        input.setCaptureMode(null, false);
        assertNull(input.activeSourceId);
    }
}
