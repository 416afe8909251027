// Stand-in for the Flutter embedding (io.flutter.plugin.platform.PlatformViewFactory): creation
// arguments arrive already decoded.
package io.flutter.plugin.platform;

import android.content.Context;

public abstract class PlatformViewFactory {
    public abstract PlatformView create(Context context, int viewId, Object args);
}
