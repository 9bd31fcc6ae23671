/*
 * Waits only when valueProvider yields true, then passes one wrapped initialValue to both
 * animationSpec.a and result.b.
 */
package app.ui

import kotlinx.coroutines.delay

suspend fun animateToValue(valueProvider: () -> Boolean, initialValue: Long, animationSpec: y0.m_2, result: a_2) {
    when (valueProvider()) {
        true -> {
            delay(b0_2.a)
        }
        else -> {
            // no delaying, just continue
        }
    }
    y0.o_2(initialValue).let {
        animationSpec.a(it)
        result.b = it
    }
}
