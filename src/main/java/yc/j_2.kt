/*
 * l casts its argument to a Throwable and passes it to t. t takes a token from U and, while U.z()
 * holds, tries to store it in field X of U.T using compare-and-set retries. If the token cannot be
 * stored there, t passes it to U.m instead.
 */
package yc

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class j_2(@JvmField val U: h_2) : y0_2() {
    override fun l(o: Any?): Any? {
        t(o as Throwable?)
        return Unit
    }

    override fun t(cause: Throwable?) {
        val continuation = U
        val token = continuation.r(s())

        var resumed = false
        // When U.z() is false, the field is never read and the fallback below always runs.
        if (continuation.z()) {
            // Hand the cause to the reusable dispatched continuation while it is claimed
            val dispatched = continuation.T as dd.g_2
            while (true) {
                val updater: AtomicReferenceFieldUpdater<dd.g_2, Any?> = dd.g_2.X
                val state = updater.get(dispatched)
                val claimed = oc.i_2.d
                // If the state equals the marker oc.i_2.d, it is swapped for the token. If another
                // thread changes it first, the outer loop rereads the state.
                if (state == claimed) {
                    var swapped = false
                    while (true) {
                        if (updater.compareAndSet(dispatched, claimed, token)) {
                            swapped = true
                            break
                        }
                        if (updater.get(dispatched) !== claimed) {
                            break
                        }
                    }
                    if (!swapped) {
                        continue
                    }
                } else if (state !is Throwable) {
                    // Any other state that is not a Throwable is cleared to null. Success leaves
                    // resumed false, so the fallback still runs.
                    var swapped = true
                    while (!updater.compareAndSet(dispatched, state, null)) {
                        if (updater.get(dispatched) !== state) {
                            swapped = false
                            break
                        }
                    }
                    if (swapped) {
                        break
                    }
                    continue
                }
                // This is reached after the token is stored or when the state already holds a
                // Throwable, and either way the fallback is skipped.
                resumed = true
                break
            }
        }

        // The fallback gives the token to U.m, then calls U.o only if U.z() is now false.
        if (!resumed) {
            continuation.m(token)
            if (!continuation.z()) {
                continuation.o()
            }
        }
    }
}
