/*
 * Collects flow W into an a_2 collector built from X. It runs in place when V is
 * EmptyCoroutineContext and otherwise switches to V through b_2.
 */
package z4

import i1.n1_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class c_2(
    @JvmField val V: CoroutineContext,
    @JvmField val W: Flow<Any?>,
    @JvmField val X: n1_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The two paths differ only in the argument given to a_2: 0 here, and 1 through b_2.
        if (V == EmptyCoroutineContext) {
            W.collect(a_2(X, 0))
        } else {
            withContext(V, b_2(W, X))
        }
    }
}
