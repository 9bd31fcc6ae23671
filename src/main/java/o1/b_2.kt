/*
 * Exposes the keys of the persistent hash map S as elements. Size and membership are read from S,
 * and T is an empty instance.
 */
package o1

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import app.support.d_2
import ec.j_2
import l1.g_2

internal class b_2<E>(
    val Q: Any?,
    val R: Any?,
    val S: PersistentHashMap<E, Any?>,
) : j_2<E>(), g_2<E> {

    override fun d(): Int = S.size

    override fun contains(element: E): Boolean = S.containsKey(element)

    override fun iterator(): Iterator<E> = c_2(Q, S)

    companion object {
        @JvmField
        val T: b_2<Nothing> = b_2(d_2.k0, d_2.k0, PersistentHashMap.emptyOf())

    }

}
