/*
 * Holds one current value that any number of collectors read, and wakes those collectors when it
 * changes. Writers go through j, which swaps the state under the object lock. Then, outside the
 * lock, j marks each slot in Q so that its collector resumes. Each collector runs b: it takes a
 * slot, emits the state whenever it differs from the last one sent, and parks on the slot until a
 * writer marks it. Null is stored as yc.w_2.j and is mapped back to null when read.
 */
package bd

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import q2.s1_2
import app.coroutines.w0_2

class l0_2(
    initialState: Any?,
) : cd.b_2<m0_2>(),
    v_2,
    f_2,
    cd.v_2 {
    /**
     * Update sequence: it is even while no update is being delivered and odd while j is waking
     * collectors. A writer that finds it odd adds 2 instead of delivering, so the delivering
     * writer sees the change and makes another pass.
     */
    @JvmField
    var U: Int = 0

    @Volatile
    private var _state: Any? = initialState

    override val value: Any?
        get() {
            val state = V.get(this)
            return if (state === yc.w_2.j) null else state
        }

    /**
     * A null value is stored as yc.w_2.j, and a null expectedState makes j skip the compare.
     */
    fun i(value: Any?) {
        j(null, value ?: yc.w_2.j)
    }

    /**
     * Returns false only when expectedState is non-null and differs from the current state.
     * Example: U is 0, and a write sets it to 1 and starts waking collectors. A second write
     * meanwhile sees 1 is odd, sets U to 3 and returns. The first writer's check then finds 3, not
     * 1, so it rereads Q and loops. Its next check finds no change and sets U to 4.
     */
    fun j(
        expectedState: Any?,
        newState: Any?,
    ): Boolean {
        var sequence: Int
        var slots: Array<m0_2?>?
        synchronized(this) {
            val oldState = V.get(this)
            if (expectedState != null && oldState != expectedState) return false
            // Setting an equal value changes nothing and wakes no collector.
            if (oldState == newState) return true
            V.set(this, newState)
            val curSequence = U
            if (curSequence and 1 != 0) { // odd sequence means an update is already being delivered
                U = curSequence + 2
                return true
            }
            sequence = curSequence + 1 // make it odd sequence (update in process)
            U = sequence
            slots = Q // read current reference to collectors under lock
        }
        while (true) {
            val current = slots
            if (current != null) {
                for (slot in current) {
                    if (slot == null) continue
                    // mark the slot pending, resuming its collector if it is suspended
                    while (true) {
                        // A slot holds null, d5.a_2.b, d5.a_2.c or a parked continuation. Null or
                        // c needs nothing more. b is swapped for c, so the collector sees the mark
                        // on its next check. A continuation is swapped for b and resumed. A failed
                        // CAS makes the loop re-read the state.
                        val updater = m0_2.a
                        val state = updater.get(slot) ?: break
                        if (state === d5.a_2.c) break
                        if (state === d5.a_2.b) {
                            var pendingSet: Boolean
                            while (true) {
                                if (updater.compareAndSet(slot, state, d5.a_2.c)) {
                                    pendingSet = true
                                    break
                                }
                                if (updater.get(slot) !== state) {
                                    pendingSet = false
                                    break
                                }
                            }
                            if (pendingSet) break
                            continue
                        }
                        var cleared: Boolean
                        while (true) {
                            if (updater.compareAndSet(slot, state, d5.a_2.b)) {
                                cleared = true
                                break
                            }
                            if (updater.get(slot) !== state) {
                                cleared = false
                                break
                            }
                        }
                        if (cleared) {
                            @Suppress("UNCHECKED_CAST")
                            (state as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            // check if the value was updated again while the collectors were notified
            synchronized(this) {
                val curSequence = U
                if (curSequence == sequence) {
                    U = sequence + 1 // make sequence quiescent again
                    return true
                }
                slots = Q // read new slots under lock
                sequence = curSequence
            }
        }
    }

    override fun e(): m0_2 = m0_2()

    override fun f(): Array<m0_2?> = arrayOfNulls(2)

    override fun o(value: Any?): Boolean {
        i(value)
        return true
    }

    override fun n(): Unit =
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")

    override suspend fun c(value: Any?) {
        i(value)
    }

    override fun a(
        context: gc.h_2,
        capacity: Int,
        onBufferOverflow: ad.a_2,
    ): f_2 {
        // Returns this flow unchanged for the capacity and overflow pairs tested here, and wraps
        // it in cd.i_2 for any other pair.
        return if (((capacity in 0..1 || capacity == -2) && onBufferOverflow == ad.a_2.DROP_OLDEST) ||
            ((capacity == 0 || capacity == -3) && onBufferOverflow == ad.a_2.SUSPEND)
        ) {
            this
        } else {
            cd.i_2(capacity, context, onBufferOverflow, this)
        }
    }

    /**
     * Never returns normally: it loops until cancelled or until the collector throws, and the
     * finally passes the slot to g.
     */
    override suspend fun b(collector: g_2): Nothing {
        val slot = d()
        try {
            var oldState: Any? = null // null until the first value has been emitted
            val collectorJob = coroutineContext.j(s1_2.c0) as w0_2?
            // The loop delivers the current value first, then waits for updates
            while (true) {
                val newState = V.get(this)
                // always check for cancellation
                if (collectorJob != null && !collectorJob.c()) throw collectorJob.G()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.c(if (newState === yc.w_2.j) null else newState)
                    oldState = newState
                }
                // suspend until the slot is marked pending, unless it already is
                if (m0_2.a.getAndSet(slot, d5.a_2.b)!! !== d5.a_2.c) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        val updater = m0_2.a
                        var installed = false
                        do {
                            if (updater.compareAndSet(slot, d5.a_2.b, cont)) {
                                installed = true
                                break
                            }
                        } while (updater.get(slot) === d5.a_2.b)
                        // A writer changed the slot before the continuation could be installed, so
                        // the coroutine resumes at once and no update is missed.
                        if (!installed) cont.resume(Unit)
                    }
                }
            }
        } finally {
            g(slot)
        }
    }

    /**
     * Updater for the volatile _state field: j reads and sets the state under the lock, while
     * value and b read it without the lock.
     */
    companion object {
        @JvmField
        val V: AtomicReferenceFieldUpdater<l0_2, Any> =
            AtomicReferenceFieldUpdater.newUpdater(l0_2::class.java, Any::class.java, "_state")
    }
}
