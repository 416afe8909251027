// Stand-in for androidx.work.CoroutineWorker (work-runtime-ktx, not on Maven Central): startWork runs doWork
// in a coroutine on Dispatchers.Default; stop cancels that coroutine, as WorkManager does when the work
// is cancelled.
package androidx.work

import android.content.Context
import androidx.work.ListenableWorker.Result
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.future.future

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    private val job = Job()

    abstract suspend fun doWork(): Result

    final override fun startWork(): CompletableFuture<Result> = CoroutineScope(Dispatchers.Default + job).future { doWork() }

    final override fun onStopped() {
        job.cancel()
    }
}
