package work

import androidx.work.CoroutineWorker

suspend fun runWorker(worker: CoroutineWorker) {
    worker.future.run {
        try {
            set(worker.doWork())
        } catch (t: Throwable) {
            // Any throwable, including cancellation, completes the future exceptionally instead of
            // propagating.
            setException(t)
        }
    }
}
