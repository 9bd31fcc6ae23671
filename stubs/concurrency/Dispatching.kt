// Stands for kotlinx.coroutines.YieldKt (R8-merged yield, here yieldNow).
package concurrency

object Dispatching {
    suspend fun yieldNow() = kotlinx.coroutines.yield()
}
