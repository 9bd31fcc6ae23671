// Stand-in for kotlinx.coroutines.tasks.await (kotlinx-coroutines-play-services is not on the class path): suspends until the task completes.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Unlike the library, skips the isCanceled check and listens on the main thread.
 */
suspend fun <T> Task<T>.await(): T {
    if (isComplete) {
        val e = exception
        if (e != null) throw e
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener {
            val e = exception
            if (e == null) {
                @Suppress("UNCHECKED_CAST")
                cont.resume(result as T)
            } else {
                cont.resumeWithException(e)
            }
        }
    }
}
