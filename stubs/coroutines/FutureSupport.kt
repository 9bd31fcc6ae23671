// Stands for R8-merged androidx.concurrent.futures helpers (futureOf = CallbackToFutureAdapter.getFuture, awaitFuture = ListenableFuture.await).
package coroutines

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.await
import com.google.common.util.concurrent.ListenableFuture

object FutureSupport {
    @JvmStatic
    fun <T : Any> futureOf(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> = CallbackToFutureAdapter.getFuture(resolver)

    @JvmStatic
    suspend fun <T : Any> awaitFuture(future: ListenableFuture<T>): T = future.await()
}
