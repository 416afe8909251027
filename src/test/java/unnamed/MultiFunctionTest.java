/*
 * Drives MultiFunction, which takes an int kind at construction and applies the matching behaviour
 * in invoke; the run helper builds a fresh one per call. The tests pin the outputs of several
 * kinds on input devices, audio devices, enum ordinals, Compose locals and small value helpers. A
 * separate constructor takes an InputDeviceSource and yields a gamepad test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.view.InputDevice;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MultiFunctionTest {
    private static Object run(int kind, Object argument) {
        return new MultiFunction(kind).invoke(argument);
    }

    @Test
    public void gamepadsPassKeyboardsWithoutAStickDoNot() {
        Mapper isGamepad = new MultiFunction(new InputDeviceSource());
        // A device with gamepad and keyboard sources counts as a gamepad until it reports an
        // alphabetic keyboard. Adding a joystick motion range makes it count again, and a plain
        // keyboard never does.
        int gamepad = InputDevice.SOURCE_GAMEPAD | InputDevice.SOURCE_KEYBOARD;
        assertEquals(true, isGamepad.invoke(new InputDevice.Builder().setSources(gamepad).build()));
        InputDevice.Builder keyboard = new InputDevice.Builder().setSources(gamepad).setKeyboardType(InputDevice.KEYBOARD_TYPE_ALPHABETIC);
        assertEquals(false, isGamepad.invoke(keyboard.build()));
        keyboard.addMotionRange(0, InputDevice.SOURCE_JOYSTICK, -1f, 1f, 0f, 0f, 0f);
        assertEquals(true, isGamepad.invoke(keyboard.build()));
        assertEquals(false, isGamepad.invoke(new InputDevice.Builder().setSources(InputDevice.SOURCE_KEYBOARD).build()));
    }

    @Test
    public void audioDeviceEncodingsAndDescription() {
        AudioDeviceInfo hdmi = device(AudioFormat.ENCODING_AC3);
        // Kind 3 lists the device's encodings. It returns the shared EmptyList when the only
        // reported encoding is ENCODING_INVALID.
        List<Object> encodings = new ArrayList<>();
        ((Iterable<?>) run(3, hdmi)).forEach(encodings::add);
        assertEquals(Collections.singletonList(AudioFormat.ENCODING_AC3), encodings);
        // Kind 4 describes a device as a map whose "type" entry is the device type.
        assertEquals(AudioDeviceInfo.TYPE_HDMI, ((Map<?, ?>) run(4, hdmi)).get("type"));
        assertSame(EmptyList.INSTANCE, run(3, device(AudioFormat.ENCODING_INVALID)));
    }

    private static AudioDeviceInfo device(int encoding) {
        AudioDeviceInfo device = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_HDMI).build();
        // Robolectric's builder leaves the port's formats unset.
        ReflectionHelpers.setField(ReflectionHelpers.getField(device, "mPort"), "mFormats", new int[]{encoding});
        return device;
    }

    @Test
    public void optionKindsGoByOrdinal() {
        // Kind 5 maps an OptionKind to its ordinal, and kind 6 maps back. An ordinal with no
        // constant throws NoSuchElementException from the search over the constants.
        assertEquals(1, run(5, OptionKind.SECOND));
        assertSame(OptionKind.SECOND, run(6, 1));
        assertEquals("Collection contains no element matching the predicate.", assertThrows(NoSuchElementException.class, () -> run(6, 9)).getMessage());
    }

    @Test
    public void composeLambdas() {
        Context context = RuntimeEnvironment.getApplication();
        Slots locals = new Slots();
        locals.put(AndroidCompositionLocals_androidKt.LocalContext, context);
        // With LocalContext set, kind 9 gives TouchConfig.DEFAULT, and it gives TvConfig.DEFAULT
        // once the leanback system feature is present.
        assertSame(TouchConfig.DEFAULT, run(9, new LocalScope(locals)));
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature("android.software.leanback", true);
        assertSame(TvConfig.DEFAULT, run(9, new LocalScope(locals)));
        SemanticsReceiver semantics = new SemanticsReceiver();
        // Kind 10 sets the ROLE semantics value to 0.
        run(10, semantics);
        assertEquals(0, semantics.values.get(SemanticsKeys.ROLE));
        boolean[] drawn = new boolean[1];
        // Kind 7 runs the draw scope's content lambda.
        run(7, new NodeDrawScope(null, () -> drawn[0] = true));
        assertTrue(drawn[0]);
        List<Object> written = new ArrayList<>();
        // Kind 24 reports its argument to every registered snapshot observer. The observer list is
        // static, so clearing it stops this observer from seeing calls from later tests.
        SnapshotObservers.observers.add(written::add);
        run(24, "state");
        SnapshotObservers.observers.clear();
        assertEquals(Collections.singletonList("state"), written);
    }

    @Test
    public void valueHelpers() {
        // Kind 1 formats a byte as two lowercase hex digits, so 15 gives "0f". Kind 15 prints an
        // entry as its key, " : " and the array contents. Kind 16 gives a byte array's length as a
        // string.
        assertEquals("0f", run(1, (byte) 15));
        Map.Entry<String, Object> entry = new AbstractMap.SimpleEntry<>("codecs", new Object[]{"ac3", "dts"});
        assertEquals("codecs : [ac3, dts]", run(15, entry));
        assertEquals("3", run(16, new byte[3]));
        assertEquals(true, run(27, '-'));
        assertEquals(true, run(29, 'T'));
        // Kind 14 returns null for a bare HolderBase, and kind 12 fails with ClassCastException on
        // an UnsupportedValue.
        assertNull(run(14, new HolderBase()));
        assertThrows(ClassCastException.class, () -> run(12, new UnsupportedValue()));
    }
}
