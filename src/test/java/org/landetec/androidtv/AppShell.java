package org.landetec.androidtv;

import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.hardware.input.InputManager;
import android.net.Uri;
import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The start example: launches the app under Robolectric as Android does (the
 * application, the manifest's content providers, MainActivity) and plays the Dart side. It reads the script
 * named by -Dscript, one call per line: "CHANNEL METHOD [JSON]" sends a method call as Dart would;
 * "send CHANNEL JSON" sends a plain message (a Pigeon channel's argument list);
 * "listen CHANNEL [JSON]" subscribes to an event channel; "view TYPE ID [JSON]" creates a platform
 * view through the registered factory; "rows TABLE" counts the rows of a table of the TV launcher's provider;
 * "start CLASS" starts a device stand-in (its static start());
 * "pad ID NAME gamepad|remote" plugs in an input device and "key ID CODE" presses and releases a key
 * on it ("core" shows what the emulator core stand-in was told); "prefs KEY TEXT" stores a string in
 * the Dart side's shared preferences; "wait MS" lets replies arrive. It prints each reply and every call and event the app sends.
 */
@RunWith(RobolectricTestRunner.class)
public class AppShell {
    private DartExecutor dart;

    @Test
    public void run() throws Exception {
        installContentProviders();
        // A TV has the launcher's provider (here its stand-in) and the leanback feature.
        WatchNextChannelTest.installTvProvider(RuntimeEnvironment.getApplication());
        print("TV launcher provider: android.media.tv");
        // -DitemId=ID opens the app as the TV launcher does for a Watch Next program.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (System.getProperty("itemId") != null) launch.putExtra(MainActivity.EXTRA_ITEM_ID, System.getProperty("itemId"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        dart = MainActivity.cachedEngine.getDartExecutor();
        print("app started: " + activity.getClass().getSimpleName() + ", renderer " + LandetecApplication.renderer);
        showCallsTo(activity.channel.name);
        showCallsTo(activity.navigationChannel.name);
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] parts = line.split("\\s+", 3);
            Object args = parts.length > 2 ? fromJson(new JSONTokener(parts[2]).nextValue()) : null;
            print("> " + line);
            if (parts[0].equals("view")) {
                PlatformViewFactory factory = MainActivity.cachedEngine.getPlatformViewsController().getRegistry().getFactory(parts[1]);
                String[] idAndArgs = parts.length > 2 ? parts[2].split("\\s+", 2) : new String[] {"0"};
                Object viewArgs = idAndArgs.length > 1 ? fromJson(new JSONTokener(idAndArgs[1]).nextValue()) : null;
                if (factory == null) {
                    print("  no factory for view type " + parts[1]);
                } else {
                    PlatformView view = factory.create(activity, Integer.parseInt(idAndArgs[0]), viewArgs);
                    print("  view created: " + view.getView().getClass().getSimpleName());
                }
            } else if (parts[0].equals("send")) {
                dart.handleMessageFromDart(parts[1], args, reply -> print("  " + describe(reply)));
            } else if (parts[0].equals("rows")) {
                Thread.sleep(1000);
                Uri table = Uri.parse("content://android.media.tv/" + parts[1]);
                try (android.database.Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(table, null, null, null, null)) {
                    print("  rows in " + table + ": " + rows.getCount());
                }
            } else if (parts[0].equals("start")) {
                print("  started: " + Class.forName(parts[1]).getMethod("start").invoke(null));
            } else if (parts[0].equals("pad")) {
                String[] nameAndKind = parts[2].split("\\s+");
                addPad(activity, Integer.parseInt(parts[1]), nameAndKind[0], nameAndKind[1].equals("gamepad"));
                print("  input device " + parts[1] + " added");
            } else if (parts[0].equals("key")) {
                for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                    activity.dispatchKeyEvent(new KeyEvent(0, 0, action, Integer.parseInt(parts[2]), 0, 0, Integer.parseInt(parts[1]), 0));
                    print("  core after key " + (action == KeyEvent.ACTION_DOWN ? "down: " : "up: ") + activity.libretroBridge.core.calls);
                    activity.libretroBridge.core.calls.clear();
                }
            } else if (parts[0].equals("prefs")) {
                activity.getSharedPreferences("FlutterSharedPreferences", 0).edit().putString("flutter." + parts[1], parts[2]).commit();
            } else if (parts[0].equals("core")) {
                print("  core: " + activity.libretroBridge.core.calls);
                activity.libretroBridge.core.calls.clear();
            } else if (parts[0].equals("wait")) {
                for (long end = System.currentTimeMillis() + Long.parseLong(parts[1]); System.currentTimeMillis() < end; Thread.sleep(20)) {
                    Shadows.shadowOf(Looper.getMainLooper()).idle();
                }
            } else if (parts[0].equals("listen")) {
                dart.setDartMessageHandler(parts[1], (event, reply) -> print("  event on " + parts[1] + ": " + describe(event)));
                dart.handleMessageFromDart(parts[1], new MethodCall("listen", args), reply -> print("  " + describe(reply)));
            } else {
                dart.handleMessageFromDart(parts[0], new MethodCall(parts[1], args), reply -> print("  " + describe(reply)));
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends a method call on the channel as Dart does; the reply envelope, once it came (within 5 s). */
    public static Object call(String channel, String method, Object args) {
        List<Object> reply = new ArrayList<>();
        MainActivity.cachedEngine.getDartExecutor().handleMessageFromDart(channel, new MethodCall(method, args), reply::add);
        idleUntil(() -> !reply.isEmpty());
        return reply.get(0);
    }

    /** Runs the main looper, as the app would, until done holds (at most 5 s). */
    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(10_000_000L);
        }
    }

    /** Plugs in an input device as the system would: a gamepad (stick and face buttons) or a remote (D-pad). */
    public static void addPad(MainActivity activity, int id, String name, boolean gamepad) {
        InputDevice.Builder builder = new InputDevice.Builder().setId(id).setName(name).setDescriptor(name).setExternal(true);
        if (gamepad) {
            builder.setSources(InputDevice.SOURCE_GAMEPAD | InputDevice.SOURCE_JOYSTICK).addMotionRange(MotionEvent.AXIS_X, InputDevice.SOURCE_JOYSTICK, -1, 1, 0, 0, 0);
        } else {
            builder.setSources(InputDevice.SOURCE_DPAD | InputDevice.SOURCE_KEYBOARD).setKeyboardType(InputDevice.KEYBOARD_TYPE_NON_ALPHABETIC);
        }
        Shadows.shadowOf(activity.getSystemService(InputManager.class)).addInputDevice(builder.build());
        activity.gamepadInput.deviceListener.onInputDeviceAdded(id);
    }

    /** Android creates the manifest's content providers as the process starts; Robolectric leaves that to the host. */
    @SuppressWarnings("unchecked")
    private static void installContentProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
            print("provider started: " + provider.name);
        }
    }

    private void showCallsTo(String channel) {
        dart.setDartMessageHandler(channel, (message, reply) -> {
            MethodCall call = (MethodCall) message;
            print("  app calls " + channel + " " + call.method + " " + call.arguments);
            reply.reply(null);
        });
    }

    private static String describe(Object envelope) {
        if (envelope == null) return "not implemented";
        List<?> list = (List<?>) envelope;
        if (list.size() == 1) return "success: " + list.get(0);
        return "error: " + list.get(0) + " " + list.get(1) + (list.get(2) == null ? "" : " " + list.get(2));
    }

    private static Object fromJson(Object value) throws Exception {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(fromJson(array.get(i)));
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }

    private static synchronized void print(String text) {
        System.out.println(text);
    }
}
