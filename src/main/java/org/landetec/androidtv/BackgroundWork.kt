package org.landetec.androidtv

import android.content.Context
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.BackgroundTaskState
import unnamed.CompletionSignal
import unnamed.PlatformMethodHandler
import unnamed.StateHolder
import unnamed.WatchNextPublisher

// The Dart side of the background workers: an entrypoint run on the worker's engine asks for its
// budget and reports back on the background channel, which completes the worker's completion.

/** The Watch Next channel; on a worker's engine it serves the session and takes the programs. */
const val WATCH_NEXT_CHANNEL = "org.landetec.androidtv/watch_next"

/** Serves the background channel on the engine (MainActivity's too); a Dart run's report completes the completion. */
fun listenForCompletion(engine: FlutterEngine, completion: CompletableDeferred<Boolean>) {
    MethodChannel(engine.dartExecutor.binaryMessenger, MainActivity.BACKGROUND_CHANNEL)
        .setMethodCallHandler(PlatformMethodHandler(0, BackgroundTaskState(), CompletionSignal(completion)))
}

/** Runs the Dart function on the fresh engine; when no Dart code runs, the completion is false at once. */
private fun runEntrypoint(engine: FlutterEngine, function: String, completion: CompletableDeferred<Boolean>): Boolean {
    listenForCompletion(engine, completion)
    val bundle = FlutterInjector.instance().flutterLoader().findAppBundlePath()
    engine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint(bundle, function))
    val started = engine.dartExecutor.isExecutingDart
    if (!started) completion.complete(false)
    return started
}

/** Starts the Dart auto-download check on a fresh engine; true when it runs. */
fun autoDownloadCheck(engine: FlutterEngine, completion: CompletableDeferred<Boolean>): Boolean =
    runEntrypoint(engine, "autoDownloadMain", completion)

/** Asks the Dart side of the running app engine to do the check; throws when it cannot. */
suspend fun awaitEngine(engine: FlutterEngine, completion: CompletableDeferred<Boolean>) {
    listenForCompletion(engine, completion)
    suspendCancellableCoroutine<Unit> { continuation ->
        MethodChannel(engine.dartExecutor.binaryMessenger, MainActivity.BACKGROUND_CHANNEL).invokeMethod("runAutoDownloadCheck", null, object : MethodChannel.Result {
            override fun success(result: Any?) = continuation.resume(Unit)
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) =
                continuation.resumeWithException(IllegalStateException("$errorCode: $errorMessage"))
            override fun notImplemented() =
                continuation.resumeWithException(UnsupportedOperationException("runAutoDownloadCheck"))
        })
    }
}

/** Whether the TV launcher's provider takes Watch Next programs (StateHolder's check, without its executor). */
fun Context.isTvProvider(): Boolean = StateHolder(this, 8).isTvChannelsSupported()

/** The server session the app's Dart side keeps in its shared preferences; null when signed out. */
fun loadSession(context: Context): String? =
    context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).getString("flutter.session", null)

/**
 * Starts the Dart Watch Next sync on a fresh engine: Dart asks for the session ("getSession") and
 * hands over the programs ("publish" {items}), answered once they are written. True when it runs.
 */
fun syncWatchNextPrograms(
    engine: FlutterEngine,
    scope: CoroutineScope,
    completion: CompletableDeferred<Boolean>,
    sessionProvider: () -> String?,
    publisher: WatchNextPublisher,
): Boolean {
    MethodChannel(engine.dartExecutor.binaryMessenger, WATCH_NEXT_CHANNEL).setMethodCallHandler { call, result ->
        when (call.method) {
            "getSession" -> result.success(sessionProvider())
            "publish" -> {
                val items = call.argument<List<Any?>>("items") ?: emptyList()
                scope.launch {
                    publisher.syncWatchNextPrograms(items)
                    withContext(Dispatchers.Main) { result.success(null) }
                }
            }
            else -> result.notImplemented()
        }
    }
    return runEntrypoint(engine, "watchNextMain", completion)
}
