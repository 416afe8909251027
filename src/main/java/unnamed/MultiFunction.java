/*
 * A single Mapper whose behaviour is chosen by kind, which is fixed at construction. invoke casts
 * its input to whatever type that branch expects and returns a result, or Unit.INSTANCE for
 * branches that only have side effects. The branches are unrelated to each other. An input of the
 * wrong type for the current kind throws ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.view.InputDevice;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import io.flutter.plugins.webviewflutter.DownloadListenerProxyApi;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class MultiFunction implements Mapper {

    /**
     * Selects the switch branch. Every value other than 0 through 28 goes to the default branch.
     */
    public final int kind;

    public MultiFunction(InputDeviceSource source) {
        // The source argument is not stored. This constructor only fixes kind 23, the controller
        // check.
        this.kind = 23;
    }

    public MultiFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        boolean isController = true;
        switch (this.kind) {
            case 0:
                SemanticsReceiver semanticsReceiver = (SemanticsReceiver) input;
                PropertyKey key = SemanticsKeys.DEFAULT_KEY;
                return Unit.INSTANCE;
            case 1:
                // Formats the byte as two lowercase hex digits. Java's %x treats a negative byte
                // as unsigned, so 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) input}, 1));
            case 2:
                return (WrappedValue) input;
            case 3:
                AudioDeviceInfo audioDevice = (AudioDeviceInfo) input;
                audioDevice.getClass();
                int[] encodings = audioDevice.getEncodings();
                // A device with no encodings gets the shared empty list. Otherwise its array is
                // wrapped starting at index 0.
                return encodings.length == 0 ? EmptyList.INSTANCE : new IteratorAdapter(0, encodings);
            case 4:
                return AudioDeviceConverter.convert((AudioDeviceInfo) input);
            case 5:
                OptionKind optionKind = (OptionKind) input;
                optionKind.getClass();
                // Cases 5 and 6 are inverses of each other: one maps an option to its ordinal and
                // the other maps an ordinal back to its option by scanning ENTRIES.
                return Integer.valueOf(optionKind.ordinal());
            case 6:
                int ordinal = (Integer) input;
                for (OptionKind option : (Iterable<OptionKind>) OptionKind.ENTRIES) {
                    if (option.ordinal() == ordinal) {
                        return option;
                    }
                }
                ElementErrors.fail("Collection contains no element matching the predicate.");
                return null;
            case 7:
                NodeDrawScope drawScope = (NodeDrawScope) input;
                drawScope.drawContent();
                return Unit.INSTANCE;
            case 8:
                AbstractScrollDelegate scrollDelegate = (AbstractScrollDelegate) input;
                return Unit.INSTANCE;
            case 9:
                LocalScope localScope = (LocalScope) input;
                LocalKey localKey = AndroidCompositionLocals_androidKt.LocalContext;
                localScope.getClass();
                // Devices that report the leanback system feature get TvConfig.DEFAULT, and all
                // others get TouchConfig.DEFAULT. The feature is looked up through the Context
                // read from the composition local.
                if (!((Context) CompositionLocals.currentValueOf(localScope, localKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    ConfigDefaults.INSTANCE.getClass();
                    return TouchConfig.DEFAULT;
                }
                return TvConfig.DEFAULT;
            case 10:
                SemanticsSetup.configure((SemanticsReceiver) input, 0);
                return Unit.INSTANCE;
            case 11:
                SemanticsReceiver receiver = (SemanticsReceiver) input;
                return Unit.INSTANCE;
            case 12:
                ((UnsupportedValue) input).getClass();
                // Cases 12 and 13 always throw ClassCastException, even when the input passes the
                // cast.
                throw new ClassCastException();
            case 13:
                ((UnsupportedValue) input).getClass();
                throw new ClassCastException();
            case 14:
                HolderBase holder = (HolderBase) input;
                // Any HolderBase that is not an ImageHolder gives null.
                return holder instanceof ImageHolder ? (ImageHolder) holder : null;
            case 15:
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                String name = (String) entry.getKey();
                Object value = entry.getValue();
                // Arrays are turned into text with Arrays.toString so their contents print. For
                // example, key "a" with value {1, 2} gives "a : [1, 2]".
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    value.getClass();
                }
                return name + " : " + value;
            case 16:
                byte[] bytes = (byte[]) input;
                bytes.getClass();
                return String.valueOf(bytes.length);
            case 17:
                return DownloadListenerProxyApi.DownloadListenerImpl.onDownloadStartReply((Outcomes) input);
            case 18:
                Candidate candidate = (Candidate) input;
                return Boolean.TRUE;
            case 19:
                GraphNode targetNode = (GraphNode) input;
                targetNode.getClass();
                return targetNode.details.primary;
            case 20:
                GraphNode node = (GraphNode) input;
                node.getClass();
                return node.details.secondary;
            case 21:
                VisitFlags flags = (VisitFlags) input;
                flags.getClass();
                // Case 21 marks the flags handled and not pending. Case 22 does the same and also
                // sets complete.
                flags.handled = true;
                flags.pending = false;
                return Unit.INSTANCE;
            case 22:
                VisitFlags doneFlags = (VisitFlags) input;
                doneFlags.getClass();
                doneFlags.handled = true;
                doneFlags.pending = false;
                doneFlags.complete = true;
                return Unit.INSTANCE;
            case 23:
                InputDevice device = (InputDevice) input;
                device.getClass();
                // A device counts as a controller only if its sources fully include the gamepad
                // bits or the joystick bits. If it does, an alphabetic-keyboard device still
                // counts only when it also has a motion range whose source is a joystick. For
                // example, a gamepad with an alphabetic keyboard and no joystick ranges gives
                // false.
                if ((device.getSources() & InputDevice.SOURCE_GAMEPAD) != InputDevice.SOURCE_GAMEPAD && (device.getSources() & InputDevice.SOURCE_JOYSTICK) != InputDevice.SOURCE_JOYSTICK) {
                    isController = false;
                } else {
                    List<InputDevice.MotionRange> motionRanges = device.getMotionRanges();
                    boolean hasJoystickRange = false;
                    if (!motionRanges.isEmpty()) {
                        Iterator<InputDevice.MotionRange> ranges = motionRanges.iterator();
                        while (true) {
                            if (ranges.hasNext()) {
                                if ((ranges.next().getSource() & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK) {
                                    hasJoystickRange = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    isController = !(device.getKeyboardType() == InputDevice.KEYBOARD_TYPE_ALPHABETIC && !hasJoystickRange);
                }
                return Boolean.valueOf(isController);
            case 24:
                // Holds SnapshotObservers.LOCK for the whole pass and calls each observer in order
                // with the same input. The size is read once before the loop starts.
                synchronized (SnapshotObservers.LOCK) {
                    List list = SnapshotObservers.observers;
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        int next = i + 1;
                        ((Mapper) list.get(i)).invoke(input);
                        i = next;
                    }
                }
                return Unit.INSTANCE;
            case 25:
                // Cases 25 and 26 each return a new counter starting at 0 on every call.
                return new AtomicInteger(0);
            case 26:
                return new AtomicInteger(0);
            case 27:
                // Cases 27 and 28 test for '-'. The default branch tests for 't' in either case.
                return ((Character) input).charValue() == '-';
            case 28:
                return ((Character) input).charValue() == '-';
            default:
                char charValue = ((Character) input).charValue();
                return charValue == 't' || charValue == 'T';
        }
    }
}
