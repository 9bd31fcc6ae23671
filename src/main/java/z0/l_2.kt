/*
 * Places each placeable of R during the placement step by passing j_2.b the scope, the placeable,
 * the measurable at the same index in S, the layout direction, the current values of the two int
 * refs, and W.a.
 */
package z0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import kotlin.jvm.internal.Ref

class l_2(
    @JvmField val R: Array<Placeable?>,
    @JvmField val S: List<Measurable>,
    @JvmField val T: MeasureScope,
    @JvmField val U: Ref.IntRef,
    @JvmField val V: Ref.IntRef,
    @JvmField val W: m_2
) : (PlacementScope) -> Unit {

    override fun invoke(scope: PlacementScope) {
        for ((index, item) in R.withIndex()) {
            // R must contain no null entries by placement time, or this cast throws. S must be at
            // least as long as R.
            val placeable = item as Placeable
            j_2.b(
                scope,
                placeable,
                S[index],
                T.layoutDirection,
                U.element,
                V.element,
                W.a
            )
        }
    }
}
