// Stand-in for the Flutter embedding (io.flutter.embedding.engine.loader.FlutterLoader): no Dart bundle is
// loaded; it names the bundle's place in the APK's assets.
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
