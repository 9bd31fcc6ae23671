/*
 * Sends START to the collector for a positive count; otherwise, after waiting X.a, it sends the
 * stop and reset commands.
 */
package bd

import kotlinx.coroutines.delay

class g0_2(
    private val X: i0_2,
) {
    suspend operator fun invoke(
        collector: g_2,
        count: Int,
    ) {
        if (count > 0) {
            collector.c(b0_2.START)
        } else {
            delay(X.a)
            // When X.b is zero or less, STOP and its second wait are skipped.
            if (X.b > 0) {
                collector.c(b0_2.STOP)
                delay(X.b)
            }
            collector.c(b0_2.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
