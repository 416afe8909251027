package org.landetec.nativevideo;

import android.app.Activity;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import org.landetec.androidtv.MainActivity;

import unnamed.ChannelHolder;
import unnamed.MutableState;

/**
 * The native player screen's activity: the state its menus show, and the commands it hands to Dart.
 * Its Compose screen is not part of this tree.
 */
public final class Media3PlayerActivity extends Activity {
    /** Compose's stability flag of the class ($stable). */
    public static final int version = 0;

    /** Whether the player controls are shown. */
    public final MutableState controlsState = new MutableState(Boolean.FALSE);

    /**
     * Sends a command that Dart must carry out (a bitrate change reloads the stream from the server)
     * on the app channel, on the main thread.
     */
    public static void sendCommand(String method, Map args) {
        ChannelHolder.handler.post(() -> new MethodChannel(MainActivity.cachedEngine.getDartExecutor().getBinaryMessenger(),
                "org.landetec.androidtv/app").invokeMethod(method, args));
    }
}
