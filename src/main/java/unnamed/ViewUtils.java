package unnamed;

import android.view.View;

/** androidx.transition's ViewUtils: the transition alpha of a view, which multiplies its alpha. */
public class ViewUtils {
    public static final ViewUtils IMPL = new ViewUtils();

    public final void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }
}
