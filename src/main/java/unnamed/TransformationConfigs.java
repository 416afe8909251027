package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

/** The bitmap configs image transformations can draw into (Coil's VALID_TRANSFORMATION_CONFIGS). */
public final class TransformationConfigs {
    public static final Bitmap.Config[] supported = Build.VERSION.SDK_INT >= 26
            ? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
            : new Bitmap.Config[]{Bitmap.Config.ARGB_8888};
}
