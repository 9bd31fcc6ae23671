package app.util

import android.os.SystemClock
import kotlinx.coroutines.delay

/**
 * Runs [block], then waits until at least [minMillis] have passed since the start, so a quick
 * answer still shows its progress for that long. An exception from [block] is thrown at once.
 */
suspend fun <T> runTimed(minMillis: Long, block: suspend () -> T): T {
    val start = SystemClock.elapsedRealtime()
    val result = block()
    val left = minMillis - (SystemClock.elapsedRealtime() - start)
    if (left > 0) {
        delay(left)
    }
    return result
}
