/*
 * Syncs Watch Next programs through a temporary FlutterEngine, on Android O or newer, when
 * isTvProvider returns true and the app is not in the foreground. The engine is created on the
 * main thread and passed to syncWatchNextPrograms together with an IO scope, the completion
 * deferred, a session loader and a WatchNextPublisher. The worker waits up to ninety seconds for
 * completion. finally destroys the engine and cancels the scope on every path.
 */
package org.landetec.androidtv

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import io.flutter.embedding.engine.FlutterEngine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.WatchNextPublisher

/**
 * WorkManager worker that syncs Watch Next.
 */
class WatchNextWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return Result.success()
        val appContext = applicationContext
        // Comparing with != true makes anything but true, including null, skip the sync.
        if (appContext.isTvProvider() != true) return Result.success()
        val processInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(processInfo)
        if (processInfo.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return Result.success()
        }

        val completion = CompletableDeferred<Boolean>()
        var startedSync = false
        // Passed as a lambda, so loadSession runs only when the sync invokes it.
        val sessionProvider = { loadSession(appContext) }
        val publisher = WatchNextPublisher(appContext)
        // SupervisorJob keeps one failing child from cancelling its siblings. The scope is
        // cancelled in finally.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        var backgroundEngine: FlutterEngine? = null
        try {
            withContext(Dispatchers.Main) {
                val engine = FlutterEngine(applicationContext)
                backgroundEngine = engine
                startedSync = syncWatchNextPrograms(engine, scope, completion, sessionProvider, publisher)
            }
            // Wait up to ninety seconds for the sync to report back.
            val synced = withTimeoutOrNull(90_000L) {
                completion.await()
            }

            // For example, synced null with startedSync true is a success, and neither on
            // runAttemptCount 3 is a failure, since counting starts at 0.
            return when {
                synced == true -> Result.success()
                startedSync -> Result.success()
                runAttemptCount >= 3 -> Result.failure()
                else -> Result.retry()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Other exceptions retry until runAttemptCount reaches three, then fail. Cancellation
            // is rethrown above instead.
            return if (runAttemptCount >= 3) Result.failure() else Result.retry()
        } finally {
            // NonCancellable lets the engine be destroyed even after cancellation.
            withContext(NonCancellable + Dispatchers.Main) {
                backgroundEngine?.destroy()
            }
            // Runs after the engine is destroyed and stops any coroutines the sync left running in
            // this scope.
            scope.cancel()
        }
    }
}
