/*
 * Hands the collector, wrapped with two other values, to W.b, then always throws.
 */
package bd

class f0_2(
    private val W: j0_2,
) {
    suspend operator fun invoke(collector: g_2): Nothing {
        W.b(h1.f_2(oc.q_2(), 2, collector))
        throw d4.p_2(0)
    }
}
