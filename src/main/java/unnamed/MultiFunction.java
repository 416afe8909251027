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

    public final int kind;

    public MultiFunction(InputDeviceSource source) {
        this.kind = 23;
    }

    public MultiFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = null;
        boolean z = true;
        switch (i) {
            case 0:
                SemanticsReceiver it = (SemanticsReceiver) obj;
                PropertyKey key = SemanticsKeys.DEFAULT_KEY;
                return Unit.INSTANCE;
            case 1:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 2:
                return (WrappedValue) obj;
            case 3:
                AudioDeviceInfo it2 = (AudioDeviceInfo) obj;
                it2.getClass();
                int[] encodings = it2.getEncodings();
                return encodings.length == 0 ? EmptyList.INSTANCE : new IteratorAdapter(0, encodings);
            case 4:
                return AudioDeviceConverter.convert((AudioDeviceInfo) obj);
            case 5:
                OptionKind it3 = (OptionKind) obj;
                it3.getClass();
                return Integer.valueOf(it3.ordinal());
            case 6:
                int intValue = (Integer) obj;
                for (OptionKind option : (Iterable<OptionKind>) OptionKind.ENTRIES) {
                    if (option.ordinal() == intValue) {
                        return option;
                    }
                }
                ElementErrors.fail("Collection contains no element matching the predicate.");
                return obj2;
            case 7:
                NodeDrawScope it4 = (NodeDrawScope) obj;
                it4.drawContent();
                return Unit.INSTANCE;
            case 8:
                AbstractScrollDelegate it5 = (AbstractScrollDelegate) obj;
                return Unit.INSTANCE;
            case 9:
                LocalScope localScope = (LocalScope) obj;
                LocalKey localKey = AndroidCompositionLocals_androidKt.LocalContext;
                localScope.getClass();
                if (!((Context) CompositionLocals.currentValueOf(localScope, localKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    ConfigDefaults.INSTANCE.getClass();
                    return TouchConfig.DEFAULT;
                }
                return TvConfig.DEFAULT;
            case 10:
                SemanticsSetup.configure((SemanticsReceiver) obj, 0);
                return Unit.INSTANCE;
            case 11:
                SemanticsReceiver it6 = (SemanticsReceiver) obj;
                return Unit.INSTANCE;
            case 12:
                ((UnsupportedValue) obj).getClass();
                throw new ClassCastException();
            case 13:
                ((UnsupportedValue) obj).getClass();
                throw new ClassCastException();
            case 14:
                HolderBase it7 = (HolderBase) obj;
                return it7 instanceof ImageHolder ? (ImageHolder) it7 : obj2;
            case 15:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String str = (String) entry.getKey();
                Object value = entry.getValue();
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    value.getClass();
                }
                return str + " : " + value;
            case 16:
                byte[] bArr = (byte[]) obj;
                bArr.getClass();
                return String.valueOf(bArr.length);
            case 17:
                return DownloadListenerProxyApi.DownloadListenerImpl.onDownloadStartReply((Outcomes) obj);
            case 18:
                Candidate it9 = (Candidate) obj;
                return Boolean.TRUE;
            case 19:
                GraphNode targetNode = (GraphNode) obj;
                targetNode.getClass();
                return targetNode.details.primary;
            case 20:
                GraphNode node = (GraphNode) obj;
                node.getClass();
                return node.details.secondary;
            case 21:
                VisitFlags result = (VisitFlags) obj;
                result.getClass();
                result.handled = true;
                result.pending = false;
                return Unit.INSTANCE;
            case 22:
                VisitFlags result2 = (VisitFlags) obj;
                result2.getClass();
                result2.handled = true;
                result2.pending = false;
                result2.complete = true;
                return Unit.INSTANCE;
            case 23:
                InputDevice device = (InputDevice) obj;
                device.getClass();
                if ((device.getSources() & 1025) != 1025 && (device.getSources() & 16777232) != 16777232) {
                    z = false;
                } else {
                    List<InputDevice.MotionRange> motionRanges = device.getMotionRanges();
                    boolean z2 = false;
                    if (!motionRanges.isEmpty()) {
                        Iterator<InputDevice.MotionRange> it10 = motionRanges.iterator();
                        while (true) {
                            if (it10.hasNext()) {
                                if ((it10.next().getSource() & 16777232) == 16777232) {
                                    z2 = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    z = !(device.getKeyboardType() == 2 && !z2);
                }
                return Boolean.valueOf(z);
            case 24:
                synchronized (SnapshotObservers.LOCK) {
                    List list = SnapshotObservers.observers;
                    int size = list.size();
                    int i2 = 0;
                    while (i2 < size) {
                        int i3 = i2 + 1;
                        ((Mapper) list.get(i2)).invoke(obj);
                        i2 = i3;
                    }
                }
                return Unit.INSTANCE;
            case 25:
                return new AtomicInteger(0);
            case 26:
                return new AtomicInteger(0);
            case 27:
                return ((Character) obj).charValue() != '-' ? false : z;
            case 28:
                return ((Character) obj).charValue() != '-' ? false : z;
            default:
                char charValue = ((Character) obj).charValue();
                return charValue == 't' || charValue == 'T';
        }
    }
}
