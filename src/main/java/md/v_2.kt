/*
 * Picks how to begin reading a JSON element from the byte that U.a.r() returns, and passes any
 * other byte to b0_2.n with an error message.
 */
package md

import dc.b_2
import kotlinx.serialization.json.JsonElement

class v_2(val U: x_2) {
    suspend fun g(builder: b_2, unit: Unit): JsonElement {
        return when (U.a.r()) {
            1.toByte() -> U.d(true)
            0.toByte() -> U.d(false)
            6.toByte() -> x_2.a(U, builder)
            8.toByte() -> U.c()
            else -> b0_2.n(U.a, "Can't begin reading element, unexpected token", 0, null, 6)
        }
    }
}
