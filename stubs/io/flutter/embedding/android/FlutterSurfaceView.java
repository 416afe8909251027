// Stand-in for the Flutter embedding (io.flutter.embedding.android.FlutterSurfaceView): a plain surface
// on which nothing is rendered.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.SurfaceView;

public class FlutterSurfaceView extends SurfaceView {
    public FlutterSurfaceView(Context context) {
        super(context);
    }
}
