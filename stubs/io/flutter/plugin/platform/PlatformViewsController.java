// Stand-in for the Flutter embedding (io.flutter.plugin.platform.PlatformViewsController): only the
// registry of view factories.
package io.flutter.plugin.platform;

public final class PlatformViewsController {
    private final PlatformViewRegistryImpl registry = new PlatformViewRegistryImpl();

    public PlatformViewRegistryImpl getRegistry() {
        return registry;
    }
}
