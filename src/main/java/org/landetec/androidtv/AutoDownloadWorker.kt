/*
 * Runs the auto-download check only while the app process is below foreground importance. If an
 * engine is cached under "audio_service_engine", doWork uses runWithEngine. Otherwise
 * runAutoDownload builds a temporary FlutterEngine on the main thread and destroys it afterwards.
 * Both paths wait up to four minutes on a CompletableDeferred for the check to finish, then
 * resultFor turns the outcome into success or retry.
 */
package org.landetec.androidtv

import android.app.ActivityManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs the auto-download check from a background worker.
 */
class AutoDownloadWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val processInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(processInfo)
        // Smaller importance values mean a more visible process, so a foreground or more important
        // process skips the check and reports success rather than a retry.
        if (processInfo.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return Result.success()
        }

        val engine = FlutterEngineCache.getInstance().get("audio_service_engine")
        return if (engine != null) runWithEngine(engine) else runAutoDownload()
    }

    suspend fun runAutoDownload(): Result {
        val completion = CompletableDeferred<Boolean>()
        var startedChecks = false
        var backgroundEngine: FlutterEngine? = null
        return try {
            withContext(Dispatchers.Main) {
                val engine = FlutterEngine(applicationContext)
                // Stored outside the block so finally can destroy the engine after a throw or a
                // timeout.
                backgroundEngine = engine
                startedChecks = autoDownloadCheck(engine, completion)
            }
            // Wait up to four minutes for the check to report back.
            val finished = withTimeoutOrNull(240_000L) {
                completion.await()
            }
            // finished is null on timeout, but a true startedChecks still counts as success.
            resultFor(finished, startedChecks)
        } catch (e: CancellationException) {
            // Rethrown so cancellation by WorkManager is not turned into a retry result.
            throw e
        } catch (e: Exception) {
            resultFor(success = false, startedChecks = false)
        } finally {
            // NonCancellable lets destroy run after cancellation, and it runs on the main thread,
            // where the engine was created.
            withContext(NonCancellable + Dispatchers.Main) {
                backgroundEngine?.destroy()
            }
        }
    }

    suspend fun runWithEngine(engine: FlutterEngine): Result {
        val completion = CompletableDeferred<Boolean>()
        try {
            withContext(Dispatchers.Main) { awaitEngine(engine, completion) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any failure while using the cached engine falls back to a fresh temporary engine.
            return runAutoDownload()
        }
        val finished = withTimeoutOrNull(240_000L) {
            completion.await()
        }
        // startedChecks is false, so only a true completion counts as success here.
        return resultFor(finished, startedChecks = false)
    }

    /**
     * Maps the outcome of the check to a WorkManager result. After three attempts the
     * worker gives up with a success instead of retrying.
     */
    fun resultFor(success: Boolean?, startedChecks: Boolean): Result {
        val outcome = when {
            // For example, finished null with startedChecks true gives SUCCESS, and finished false
            // on runAttemptCount 1 gives RETRY.
            success == true || startedChecks -> Outcome.SUCCESS
            // runAttemptCount starts at 0, so giving up happens on the fourth run.
            runAttemptCount >= 3 -> Outcome.GIVE_UP
            else -> Outcome.RETRY
        }
        return when (outcome) {
            Outcome.SUCCESS -> Result.success()
            Outcome.RETRY -> Result.retry()
            // Giving up still reports success, so WorkManager schedules no further retry.
            Outcome.GIVE_UP -> Result.success()
        }
    }

    private enum class Outcome { SUCCESS, RETRY, GIVE_UP }
}
