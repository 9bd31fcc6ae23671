/*
 * For a given producer, runs c_2 over flow Z with context Y each time lifecycle W reaches state X.
 * repeatOnLifecycle cancels that run whenever W falls below X.
 */
package z4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import i1.n1_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

class d_2(
    @JvmField val W: Lifecycle,
    @JvmField val X: Lifecycle.State,
    @JvmField val Y: CoroutineContext,
    @JvmField val Z: Flow<Any?>
) : suspend (n1_2) -> Unit {
    override suspend fun invoke(producer: n1_2) {
        val block = c_2(Y, Z, producer)
        W.repeatOnLifecycle(X, block)
    }
}
