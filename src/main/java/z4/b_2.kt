/*
 * Collects flow V into an a_2 built from W with argument 1, without using the given scope.
 */
package z4

import i1.n1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class b_2(@JvmField val V: Flow<Any?>, @JvmField val W: n1_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        V.collect(a_2(W, 1))
    }
}
