/*
 * A ViewGroup that opts out of the normal layout pass. It measures to zero, reports no children,
 * ignores layout requests and stops invalidation from climbing past it. Drawing goes through
 * drawChildOnCanvas, which passes the wrapped canvas's nativeCanvas to the platform drawChild.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class SuppressedLayoutViewGroup extends ViewGroup {
    public SuppressedLayoutViewGroup(Context context) {
        super(context);
    }

    public final void drawChildOnCanvas(DrawCanvas canvas, View view, long drawingTime) {
        super.drawChild(canvas.nativeCanvas, view, drawingTime);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Returning null ends the platform's upward invalidation walk at this group.
        return null;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
