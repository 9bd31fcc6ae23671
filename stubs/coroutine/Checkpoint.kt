// Stands for kotlinx.coroutines.yield (R8-renamed top-level function coroutineCheckpoint).
package coroutine

suspend fun coroutineCheckpoint() = kotlinx.coroutines.yield()
