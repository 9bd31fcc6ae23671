// Stands for kotlinx.coroutines.YieldKt (R8-merged yield, here yieldNow, checkpoint, yieldPoint).
package async

object CoroutineHelpers {
    suspend fun yieldNow() = kotlinx.coroutines.yield()

    suspend fun checkpoint() = kotlinx.coroutines.yield()

    suspend fun yieldPoint() = kotlinx.coroutines.yield()
}
