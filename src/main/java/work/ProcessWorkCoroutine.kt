package work

import androidx.work.CoroutineWorker

suspend fun processWork(jobFuture: JobFuture, worker: CoroutineWorker) {
    // Suspends for the worker's foreground info, then completes the future with it.
    jobFuture.future.set(worker.getForegroundInfo())
}
