// Stand-in for the Flutter embedding (io.flutter.embedding.engine.dart.DartExecutor): no Dart VM runs;
// the messenger joins the Android handlers with whatever plays the Dart side in-process.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

public final class DartExecutor implements BinaryMessenger {
    /** The Dart program: what plays the Dart side (the start example or a test) when an entrypoint runs; with none, no Dart code runs. */
    public static volatile BiConsumer<String, DartExecutor> dartProgram;
    private boolean executingDart;
    private final Map<String, BinaryMessageHandler> platformHandlers = new ConcurrentHashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new ConcurrentHashMap<>();

    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        BinaryMessageHandler handler = dartHandlers.get(channel);
        if (handler != null) {
            handler.onMessage(message, callback != null ? callback : reply -> { });
        } else if (callback != null) {
            callback.reply(null);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) platformHandlers.remove(channel);
        else platformHandlers.put(channel, handler);
    }

    /** The Dart side's send: delivers to the Android handler of the channel, or answers null (no handler). */
    public void handleMessageFromDart(String channel, Object message, BinaryReply reply) {
        BinaryMessageHandler handler = platformHandlers.get(channel);
        if (handler != null) handler.onMessage(message, reply);
        else reply.reply(null);
    }

    /** The Dart side's handler for what Android sends on the channel. */
    public void setDartMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) dartHandlers.remove(channel);
        else dartHandlers.put(channel, handler);
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    /** Runs the entrypoint's function of the Dart program; an engine runs one entrypoint only. */
    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        BiConsumer<String, DartExecutor> program = dartProgram;
        if (executingDart || program == null) return;
        executingDart = true;
        program.accept(entrypoint.dartEntrypointFunctionName, this);
    }

    public boolean isExecutingDart() {
        return executingDart;
    }

    /** The engine is gone: no Dart code runs, and no handler answers any more. */
    public void detach() {
        executingDart = false;
        platformHandlers.clear();
        dartHandlers.clear();
    }

    /** A Dart function to run, in the app bundle. */
    public static final class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }
}
