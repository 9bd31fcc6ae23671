// Stands for kotlinx.coroutines.YieldKt (R8-merged yield, here yieldNow).
package async

object CoroutineHelpers {
    suspend fun yieldNow() = kotlinx.coroutines.yield()
}
