package app.wrapper

import kotlinx.coroutines.delay

/** Despite its name, a pacing helper: runs [block] and returns no sooner than [millis] after it started. */
object Argon2Params {
    suspend fun runWithTimeout(millis: Long, block: suspend () -> Unit) {
        val start = System.currentTimeMillis()
        block()
        val left = millis - (System.currentTimeMillis() - start)
        if (left > 0) delay(left)
    }
}
