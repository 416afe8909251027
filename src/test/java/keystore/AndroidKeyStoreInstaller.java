package keystore;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

// Installs the AndroidKeyStore stand-in before Robolectric creates the application, as the platform installs its
// keystore provider when an app process starts. Registered in META-INF/services.
public final class AndroidKeyStoreInstaller implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AndroidKeyStoreProvider.install();
    }
}
