// Stands for kotlinx.coroutines.yield (R8-renamed top-level functions yieldNow, afterNodeCall).
package scheduling

suspend fun yieldNow() = kotlinx.coroutines.yield()

suspend fun afterNodeCall() = kotlinx.coroutines.yield()
