/*
 * A three-argument function whose invoke runs one of two bodies, reading its inputs from public
 * fields set by the constructor. Both bodies treat the third argument as Int flags. Empty low bits
 * 0xe are filled with 4 or 2 from a check on the first argument, and a masked value of 18 with y()
 * true calls M() and returns early. Branch 0 calls z.d_2.f, stores the receiver's a in S's d map
 * under T, then invokes V with a stored or newly built q_2. The other branch builds alpha and
 * scale states, folds their values into layerModifier and runs the passed content under it.
 */
package u0

import f1.a2_2
import f1.m3_2
import f1.p3_2
import f1.q3_2

import i1.g2_2

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

import q2.s1_2

import v0.r1_2

// Two merged composable lambdas; R selects which body runs.
class l_2(
    scope: w_2,
    state: Any?,
    list: List<*>,
    content: Any?,
    selector: Int,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    /**
     * 0 runs the first body; any other value runs the second.
     */
    @JvmField
    val R: Int = selector

    /**
     * Branch 0 casts it back to w_2 to update its d map; the other branch only passes it to
     * a.b_2.H.
     */
    @JvmField
    val S: Any? = scope

    /**
     * In branch 0 it is both the key stored in S's d map and the second argument given to V.
     */
    @JvmField
    val T: Any? = state

    /**
     * The delay is chosen from the size of o8.a_2.r(U) in the second branch.
     */
    @JvmField
    val U: List<*> = list

    /**
     * Branch 0 calls it as a four-argument function, while the other branch casts it to a2_2 for
     * f1.v_2.
     */
    @JvmField
    val V: Any? = content

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (R) {
            0 -> {
                val receiver = p1 as e0_2
                val composer = p2 as i1.k_2
                val changed = (p3 as Number).toInt()
                // The low bits are filled only when empty. For example, changed = 16 gives 18 when
                // g(receiver) is false and 20 when it is true.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as i1.o_2).g(receiver)) 4 else 2)
                } else {
                    changed
                }
                // 0x5b keeps bits 0, 1, 3, 4 and 6, so 18 can skip when y() is true, but 20 masks
                // to 16 and always runs the body.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as i1.o_2
                    if (composerImpl.y()) {
                        composerImpl.M()
                        return Unit
                    }
                }
                val visibleItems = U as s1.t_2
                val rootScope = S as w_2
                z.d_2.f(receiver, k_2(visibleItems, T, rootScope, 0), composer)
                val sizeMap = rootScope.d
                sizeMap.put(T, (receiver as f0_2).a)
                val composerImpl = composer as i1.o_2
                composerImpl.R(-492369756)
                var contentScope = composerImpl.H()
                // The check against a9.d_2.Y is by identity. Only then is a new q_2 built and
                // passed to b0; otherwise the value from H() is used as is.
                if (contentScope === a9.d_2.Y) {
                    contentScope = q_2()
                    composerImpl.b0(contentScope)
                }
                composerImpl.r(false)
                (V as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(contentScope as q_2, T, composerImpl, 0)
                return Unit
            }
            else -> {
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as i1.k_2
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as i1.o_2).i(content)) 4 else 2)
                }
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as i1.o_2
                    if (composerImpl.y()) {
                        composerImpl.M()
                        return Unit
                    }
                }
                a.b_2.H(S)
                a.b_2.H(T)
                // areEqual(null, null) is always true, so duration is 150 and both states start
                // from their second value: 0.0f for alpha and 0.8f for scale.
                val visible = Intrinsics.areEqual(null, null)
                val duration = if (visible) 150 else 75
                var delay = 0
                // Example: when o8.a_2.r(U) has 3 elements, delay becomes 75; with exactly 1
                // element it stays 0.
                if (visible && o8.a_2.r(U).size != 1) {
                    delay = 75
                }
                val alphaEasing = v0.x_2.c
                // alphaSpec and scaleSpec share duration and delay and differ only in easing,
                // v0.x_2.c versus v0.x_2.a.
                val alphaSpec = r1_2(duration, delay, alphaEasing)
                a.b_2.H(S)
                val origin = f1.v_2(null, 3, V as a2_2)
                val composerImpl = composer as i1.o_2
                composerImpl.R(1016418159)
                composerImpl.R(-492369756)
                // Same H()/Y/b0 pattern as branch 0: a new alpha state is made only when H()
                // returns the sentinel.
                var alphaState = composerImpl.H()
                if (alphaState === a9.d_2.Y) {
                    alphaState = ga.b_2.a(if (!visible) 1.0f else 0.0f)
                    composerImpl.b0(alphaState)
                }
                composerImpl.r(false)
                val alpha = alphaState as v0.d_2
                z.d_2.h(visible, p3_2(alpha, visible, alphaSpec, origin, null), composerImpl)
                val alphaValue = alpha.c
                composerImpl.r(false)
                val scaleEasing = v0.x_2.a
                val scaleSpec = r1_2(duration, delay, scaleEasing)
                composerImpl.R(2003504988)
                composerImpl.R(-492369756)
                var scaleState = composerImpl.H()
                if (scaleState === a9.d_2.Y) {
                    scaleState = ga.b_2.a(if (!visible) 1.0f else 0.8f)
                    composerImpl.b0(scaleState)
                }
                composerImpl.r(false)
                val scale = scaleState as v0.d_2
                z.d_2.h(visible, q3_2(scale, visible, scaleSpec, null), composerImpl)
                val scaleValue = scale.c
                composerImpl.r(false)
                // scaleValue fills the second and third arguments and alphaValue the fourth. Each
                // is taken from .value and converted through Number.toFloat().
                val layerModifier = androidx.compose.ui.graphics.a_2.h(
                    u1.i_2.b,
                    (scaleValue.value as Number).toFloat(),
                    (scaleValue.value as Number).toFloat(),
                    (alphaValue.value as Number).toFloat(),
                    null,
                    false,
                    131064,
                )
                a.b_2.H(S)
                val modifier = t2.k_2.a(layerModifier, m3_2(0))
                composerImpl.R(733328855)
                val measurePolicy = z0.j_2.c(s1_2.S, false, composerImpl)
                composerImpl.R(-1323940314)
                val hash = composerImpl.P
                val localMap = composerImpl.o()
                val constructor = p2.g_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.g(modifier)
                // Unless a_3 is an i1.d_2, ha.m0_2.A() is called and a NullPointerException is
                // thrown, so nothing below runs.
                if (composerImpl.a_3 !is i1.d_2) {
                    ha.m0_2.A()
                    throw NullPointerException()
                }
                composerImpl.T()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.e0()
                }
                d0.h_2.o1(composerImpl, measurePolicy, p2.g_2.e)
                d0.h_2.o1(composerImpl, localMap, p2.g_2.d)
                val setHash = p2.g_2.f
                // h3.h_2.z runs when O is true or when H() differs from the hash read earlier.
                if (composerImpl.O || composerImpl.H() != hash) {
                    h3.h_2.z(hash, composerImpl, hash, setHash)
                }
                skippableContent.g(g2_2(composerImpl), composerImpl, 0)
                composerImpl.R(2058660585)
                // Only the low 0xe bits of changed are forwarded; for example, changed = 20
                // forwards 4.
                content.invoke(composerImpl, changed and 0xe)
                // These four r calls match in count the R calls with 733328855, -1323940314 and
                // 2058660585 plus the T call. Keep the counts equal if steps are added or removed.
                composerImpl.r(false)
                composerImpl.r(true)
                composerImpl.r(false)
                composerImpl.r(false)
                return Unit
            }
        }
    }
}
