/*
 * Classifies a pointer input event into a state code. The codes are 1 press, 2 release, 3 move, 4
 * hover enter, 5 hover exit, 6 scroll and 0 for any other action. The state comes from the
 * platform MotionEvent when the holder supplies one, and from the pointer change list otherwise.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class MotionEventState {
    public final List<MotionPointer> pointers;
    public final MotionEventHolder holder;
    public int state;

    public MotionEventState(List<MotionPointer> pointers, MotionEventHolder holder) {
        this.pointers = pointers;
        this.holder = holder;
        // getClassification exists on MotionEvent only from API 29, hence the version check.
        if (Build.VERSION.SDK_INT >= 29) {
            MotionEvent classificationEvent = event();
            if (classificationEvent != null) {
                classificationEvent.getClassification();
            }
        }
        MotionEvent buttonEvent = event();
        if (buttonEvent != null) {
            buttonEvent.getButtonState();
        }
        MotionEvent metaEvent = event();
        if (metaEvent != null) {
            metaEvent.getMetaState();
        }
        // without a MotionEvent the type follows from the pointer changes
        MotionEvent currentEvent = event();
        int newState = 0;
        if (currentEvent == null) {
            int size = pointers.size();
            newState = 3;
            // Pointers are checked in list order and the first release or press decides the state.
            // Release is tested before press for each pointer. If no pointer qualifies, including
            // an empty list, the state stays 3.
            for (int i = 0; i < size; i++) {
                MotionPointer pointer = pointers.get(i);
                if (PointerChanges.isRelease(pointer)) {
                    newState = 2;
                    break;
                }
                if (PointerChanges.isPress(pointer)) {
                    newState = 1;
                    break;
                }
            }
        } else {
            switch (currentEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN /* 0 */:
                case MotionEvent.ACTION_POINTER_DOWN /* 5 */:
                    newState = 1;
                    break;
                case MotionEvent.ACTION_UP /* 1 */:
                case MotionEvent.ACTION_POINTER_UP /* 6 */:
                    newState = 2;
                    break;
                case MotionEvent.ACTION_MOVE /* 2 */:
                case MotionEvent.ACTION_HOVER_MOVE /* 7 */:
                    newState = 3;
                    break;
                case MotionEvent.ACTION_SCROLL /* 8 */:
                    newState = 6;
                    break;
                case MotionEvent.ACTION_HOVER_ENTER /* 9 */:
                    newState = 4;
                    break;
                case MotionEvent.ACTION_HOVER_EXIT /* 10 */:
                    newState = 5;
                    break;
                // Actions such as ACTION_CANCEL or ACTION_OUTSIDE leave the state at 0.
                default:
                    break;
            }
        }
        this.state = newState;
    }

    /**
     * Returns null when there is no holder. Otherwise it casts the holder's eventHolder to
     * ComponentHolder and returns its motionEvent.
     */
    public final MotionEvent event() {
        if (this.holder != null) {
            return ((ComponentHolder) this.holder.eventHolder).motionEvent;
        }
        return null;
    }
}
