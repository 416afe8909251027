/*
 * Sends three menu commands through PlayerCommandHandler and checks where each one lands: the
 * audio-track and speed commands reach the active player view's channel, and the bitrate command
 * reaches the Dart side of the cached engine. All three handlers share the same activity and busy
 * state, so the final asserts show that running them closes the menu and clears busy.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.landetec.androidtv.MainActivity;
import org.landetec.nativevideo.Media3PlayerActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerCommandHandlerTest {
    @Test
    public void menuCommandsGoToThePlayerOrToDartAndCloseTheMenu() {
        List<MethodCall> player = new ArrayList<>();
        List<MethodCall> dart = new ArrayList<>();
        // Captures every call that reaches the active view, so later asserts can read the player
        // commands in the order they were sent.
        ChannelHolder.activeView = (call, result) -> player.add(call);
        MainActivity.cachedEngine = new FlutterEngine(RuntimeEnvironment.getApplication());
        // Catches messages for the app channel on the cached engine's Dart executor, so the
        // commands forwarded to Dart can be checked without a running Dart isolate.
        MainActivity.cachedEngine.getDartExecutor().setDartMessageHandler("org.landetec.androidtv/app", (message, reply) -> dart.add((MethodCall) message));
        Media3PlayerActivity activity = new Media3PlayerActivity();
        MutableState busy = new MutableState(Boolean.TRUE);

        new PlayerCommandHandler(activity, busy, 0).invoke(2);
        // Kind 4 turns the whole number 150 into a speed of 1.5f by dividing it by 100, as the
        // assert on the second player call shows.
        new PlayerCommandHandler(activity, busy, 4).invoke(150);
        // Kind 3 with -1 goes to Dart rather than to the player, and its bitrateMbps argument is
        // null instead of a number.
        new PlayerCommandHandler(activity, busy, 3).invoke(-1);
        // The handlers post their work to the main looper, so the queue has to be drained before
        // any call shows up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("setAudioTrack", player.get(0).method);
        assertEquals(Map.of("index", 2), player.get(0).arguments);
        assertEquals(Map.of("speed", 1.5f), player.get(1).arguments);
        assertEquals("setBitrate", dart.get(0).method);
        assertEquals(Collections.singletonMap("bitrateMbps", null), dart.get(0).arguments);
        assertEquals(Boolean.TRUE, activity.controlsState.value);
        assertEquals(Boolean.FALSE, busy.value);
    }
}
