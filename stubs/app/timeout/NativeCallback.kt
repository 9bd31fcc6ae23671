// Stands for the awaitable side of callbacks.CallbackHandle (R8-renamed): await() = CompletableDeferred.await.
package app.timeout

class NativeCallback : callbacks.CallbackHandle() {
    suspend fun await(): Any? = deferred.await()
}
