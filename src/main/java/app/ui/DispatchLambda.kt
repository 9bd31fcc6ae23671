package app.ui

import android.app.assist.AssistStructure
import android.content.Context
import android.graphics.Typeface
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillId
import androidx.appcompat.widget.AppCompatEditText
import app.zenvirex.core.AuthenticatorResult
import app.zenvirex.core.NodeDomainException
import app.zenvirex.core.SessionModel
import app.zenvirex.ui.DevicesFragment
import app.zenvirex.ui.RenameSessionDialogFragment
import app.zenvirex.ui.SessionListAdapter
import i1.z1_2
import io.sentry.g2_2
import pairing.Certainty
import pairing.PairScanFragment
import pairing.PairState
import q2.m3_2
import q2.n3
import timber.log.Timber
import x0.c2_2
import x0.e3_2
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * One function object whose behavior is picked by kind; target and arg are cast differently per
 * kind, so a kind paired with the wrong types fails with ClassCastException.
 */
class DispatchLambda(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val arg: Any?) :
    Lambda<Any?>(1),
    Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0, 1 -> { draw(p1 as c2.e_2) }
        4 -> { nestedScroll(p1 as z1.c_2) }
        5 -> { tick((p1 as Number).toLong()) }
        10 -> { deliver(p1) }
        11, 12 -> { applyLayer(p1 as n2.s0_2) }
        13 -> { onTouchEvent(p1 as MotionEvent) }
        14, 21 -> { createInstance(p1 as i1.l0_2) }
        17 -> { restoreState(p1 as q2.q_2) }
        18 -> { resolveTypeface(p1 as Function1<*, *>) }
        19 -> { notifyLoaded(p1 as a3.w_2) }
        20 -> { reconstrainChild(p1 as u1.l_2) }
        24, 25 -> { updateList(p1 as List<SessionModel>?) }
        26 -> { stateChanges(p1 as PairState?) }
        27 -> { autofillId(p1 as AssistStructure.ViewNode) }
        else -> { onCompletion(p1 as Throwable?) }
    }

    /**
     * Both kinds call b() on the event first; only kind 1 then passes target and arg on to
     * c2.f_2.d.
     */
    fun draw(e: c2.e_2) {
        when (kind) {
            0 -> {
                (e as p2.f0_2).b()
                a.b_2.H(target)
            }
            else -> {
                val f0 = e as p2.f0_2
                f0.b()
                c2.f_2.d(f0, target as a2.f0_2, arg as ga.b_2, 0.0f, null, 60)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun onCompletion(cause: Throwable?) {
        // Any kind without its own branch calls target as a no-argument function and ignores the
        // cause.
        when (kind) {
            3 -> release()
            7 -> complete()
            8 -> unregisterListener()
            9 -> shutdown(cause)
            15 -> removeFrameCallback()
            16 -> removeChoreographerCallback()
            else -> (target as () -> Any?).invoke()
        }
    }

    private fun release() {
        (target as x0.k_2).a.l(arg as x0.o_2)
    }

    private fun nestedScroll(offset: z1.c_2): z1.c_2 {
        val available = offset.a
        val scrolling = target as c2_2
        // the offset is mirrored in and out when scrolling is reversed
        val consumed = scrolling.a(arg as x0.i1_2, if (scrolling.d) z1.c_2.h(available, -1.0f) else available, 2)
        // The result is negated under the same condition as the input, so callers see it in their
        // own direction.
        return z1.c_2(if (scrolling.d) z1.c_2.h(consumed, -1.0f) else consumed)
    }

    @Suppress("UNCHECKED_CAST")
    private fun tick(e: Long) {
        // The frame time is not used; only the pending amount stored on the state matters.
        val state = target as e3_2
        val pending = state.e
        // This is cleared before the callback runs, so anything added during the callback is kept
        // for the next tick instead of being wiped.
        state.e = 0.0f
        (arg as Function1<Float, Any?>).invoke(pending)
    }

    private fun complete() {
        val clock = target as i1.g_2
        val awaiterRef = arg as Ref.ObjectRef<*>
        // The awaiter must have been assigned before this runs; if it is still null, this throws
        // while holding the lock.
        synchronized(clock.R) {
            val awaiter = awaiterRef.element
                ?: throw UninitializedPropertyAccessException("lateinit property awaiter has not been initialized")
            clock.T.remove(awaiter as i1.f_2)
        }
    }

    private fun unregisterListener() {
        val registry = target as i1.u0_2
        val lock = registry.a
        val listener = arg as yc.g_2
        // Removal happens under the registry's lock so it cannot interleave with other code
        // holding that lock.
        synchronized(lock) {
            registry.b.remove(listener)
        }
    }

    private fun shutdown(e1: Throwable?) {
        val recomposer = target as z1_2
        val lock = recomposer.b
        synchronized(lock) {
            val shutdownCause = arg as Throwable?
            if (shutdownCause != null && e1 != null) {
                val suppressed = if (e1 !is CancellationException) e1 else null
                if (suppressed != null) {
                    h6.f_2.d(shutdownCause, suppressed)
                }
            }
            // Set even when shutdownCause is null, before the state moves to ShutDown.
            recomposer.d = shutdownCause
            recomposer.r.i(i1.t1_2.ShutDown)
        }
    }

    private fun deliver(e: Any?) {
        (target as i1.t_2).z(e)

        // Every value reaches z; it is also added to the buffer only when a buffer was supplied.
        val cloneBuffer = arg as k1.c_2?
        if (cloneBuffer != null) {
            cloneBuffer.add(e)
        }
    }

    fun applyLayer(s0: n2.s0_2) {
        // The kinds differ only in the layer type and which of its fields is passed; the offset is
        // 0,0 in both.
        when (kind) {
            11 -> {
                val t0 = target as n2.t0
                val layer = arg as a2.o_2
                n2.s0_2.j(s0, t0, 0, 0, layer.d0, 4)
            }
            else -> {
                val t0 = target as n2.t0
                val layer = arg as a2.k0_2
                n2.s0_2.j(s0, t0, 0, 0, layer.t0, 4)
            }
        }
    }

    private fun onTouchEvent(event: MotionEvent) {
        // Only the down event's result sets state.b: true gives 2, anything else 3. Later events
        // are forwarded and their result is dropped.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            val state = target as k2.z_2
            val responseObserver = (arg as k2.a0_2).b
                ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
            state.b = when {
                // A non-Boolean result on a down event throws ClassCastException.
                responseObserver(event) as Boolean -> 2
                else -> 3
            }
        } else {
            val responseObserver = (arg as k2.a0_2).b
                ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
            responseObserver(event)
        }
    }

    fun createInstance(l0: i1.l0_2): i1.k0_2 {
        when (kind) {
            14 -> {
                val context = target as Context
                val applicationContext = context.applicationContext
                val callbacks = arg as q2.u0_2
                // The callbacks are registered on the application context, not on the given
                // context.
                applicationContext.registerComponentCallbacks(callbacks)
                return v0.l0_2(context, 5, callbacks)
            }
            else -> {
                val popup = target as k3.i_2
                // The position provider is set before m() runs.
                popup.setPositionProvider(arg as k3.k_2)
                popup.m()
                return k3.c_2()
            }
        }
    }

    private fun removeFrameCallback() {
        val dispatcher = target as q2.y0_2
        val callback = arg as Choreographer.FrameCallback
        synchronized(dispatcher.U) {
            dispatcher.W.remove(callback)
        }
    }

    private fun removeChoreographerCallback() {
        (target as q2.a1_2).Q.removeFrameCallback(arg as Choreographer.FrameCallback)
    }

    @Suppress("UNCHECKED_CAST")
    private fun restoreState(q: q2.q_2) {
        val composition = target as n3
        // When S is set, even the new content is not stored.
        if (composition.S) return
        val lifecycle = q.a.i()
        val content = arg as Function2<Any?, Any?, Any?>
        composition.U = content
        // On the first call the lifecycle is remembered and the composition is registered on it;
        // later calls re-run content only if the CREATED check passes.
        if (composition.T == null) {
            composition.T = lifecycle
            lifecycle.a(composition)
        } else if (lifecycle.d.a(androidx.lifecycle.r_2.CREATED)) {
            val original = composition.R
            val block = m3_2(composition, content, 1)
            original.d(q1.c_2(-2000640158, block, true))
        }
    }

    private fun resolveTypeface(onAsyncCompletion: Function1<*, *>): a3.v_2 {
        val resolver = target as a3.g_2
        val request = arg as a3.t_2
        val config = resolver.e
        var fontResult: a3.v_2? = null
        val family = request.a
        // Only a missing family or a c_2 family is resolved; any other family ends in "Could not
        // load font".
        if (family == null || family is a3.c_2) {
            val b = request.b
            val c4 = request.c
            val r1: Typeface = when (config.a.Q) {
                0 -> {
                    // The default weight with style 0 returns the shared DEFAULT typeface without
                    // creating a new one.
                    if (c4 == 0 && b == a3.m_2.U) {
                        Typeface.DEFAULT
                    } else {
                        Typeface.create(Typeface.DEFAULT, b.Q, c4 == 1)
                    }
                }
                else -> {
                    if (c4 == 0 && b == a3.m_2.U) {
                        Typeface.DEFAULT
                    } else {
                        // Weights at or above S count as bold. Example: bold weight with style 1
                        // gives 3, bold alone 1, italic alone 2, neither 0, the Typeface style
                        // constants.
                        val b1 = b.Q >= a3.m_2.S.Q
                        val b2 = c4 == 1
                        val r = when {
                            b2 && b1 -> 3
                            b1 -> 1
                            b2 -> 2
                            else -> 0
                        }
                        Typeface.defaultFromStyle(r)
                    }
                }
            }
            fontResult = a3.v_2(r1, true)
        }
        return fontResult ?: throw IllegalStateException("Could not load font")
    }

    private fun notifyLoaded(w: a3.w_2) {
        val u = target as a3.u_2
        val lock = u.a
        val t = arg as a3.t_2
        synchronized(lock) {
            val loaded = w as a3.v_2
            // w must be a v_2 or the cast throws while the lock is held.
            if (loaded.R) {
                u.b.b(t, loaded)
            } else {
                u.b.c(t)
            }
        }
    }

    private fun reconstrainChild(l: u1.l_2) {
        val node = target as androidx.compose.ui.node.a_2
        node.v0(l.g(arg as u1.l_2))
    }

    fun updateList(list: List<SessionModel>?) {
        when (kind) {
            24 -> {
                val logger = Timber.a
                if (Timber.c.size > 0) {
                    logger.a(null, "Redrawing list..")
                }
                // A null list means no data yet: show progress, hide content, and mark first run
                // so the next list hides progress once.
                if (list == null) {
                    val fragment = target as DevicesFragment
                    fragment.devicesViewModel.isFirstRun = true
                    fragment.binding.progressBar.visibility = View.VISIBLE
                    fragment.binding.content.visibility = View.GONE
                } else {
                    (arg as SessionListAdapter).submitList(list)
                    val fragment = target as DevicesFragment
                    // An empty list shows the empty state and hides the list; these two are always
                    // opposite.
                    fragment.binding.emptyState.root.visibility = when (list.isEmpty()) {
                        true -> {
                            View.VISIBLE
                        }
                        else -> {
                            View.GONE
                        }
                    }
                    fragment.binding.sessionList.visibility = when (list.isNotEmpty()) {
                        true -> {
                            View.VISIBLE
                        }
                        else -> {
                            View.GONE
                        }
                    }

                    // The progress bar is hidden only for the first list after a null.
                    if (fragment.devicesViewModel.isFirstRun) {
                        fragment.devicesViewModel.isFirstRun = false
                        fragment.binding.progressBar.hide()
                        fragment.binding.content.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                if (list != null) {
                    val dialog = target as RenameSessionDialogFragment
                    // A null list or no session with the dialog's id closes the dialog.
                    val session = list.firstOrNull { it.sessionId == dialog.sessionsLazy.value }
                    if (session != null) {
                        val names = list.mapNotNull { it.description }
                        // Null descriptions are dropped, and every name equal to this session's is
                        // removed, including other sessions sharing it.
                        val otherNames = names.filter { it != session.description }
                        dialog.sessionNames = ec.q_2.S1(otherNames)
                        (arg as AppCompatEditText).setText(session.description)
                        return
                    }
                }
                (target as RenameSessionDialogFragment).finishDialog(false, false)
            }
        }
    }

    private fun stateChanges(state: PairState?) {
        when (state) {
            PairState.FINISHED -> {
                val viewModel = (target as PairScanFragment).scanViewModel
                // FINISH_OK is posted only when not logged in.
                if (!viewModel.isLoggedIn()) {
                    viewModel.statusLiveData.setValue(Certainty.FINISH_OK)
                }
            }
            PairState.SCANNING -> {
                (target as PairScanFragment).showScanState(true)
            }
            // Same layout as CONFIRMING except data views, progress and status text; cancel and
            // done follow the registration flag in opposite ways.
            PairState.PROCESSING -> {
                val fragment = target as PairScanFragment
                p5.u_2.a(fragment.view as ViewGroup, null)
                fragment.binding.dataViewsModel.visibility = View.GONE
                fragment.binding.emailInput.visibility = View.GONE
                fragment.binding.progressIndicator.visibility = View.VISIBLE
                fragment.binding.statusText.visibility = View.VISIBLE
                fragment.binding.scanPreview.visibility = View.GONE
                fragment.binding.cancelButton.visibility = d0.h_2.j0(!fragment.getPairViewModel().isRegistered())
                fragment.binding.retryButton.visibility = View.GONE
                fragment.binding.doneButton.visibility = d0.h_2.j0(fragment.getPairViewModel().isRegistered())

                fragment.stopPreview()
            }
            PairState.CONFIRMING -> {
                val fragment = target as PairScanFragment
                p5.u_2.a(fragment.view as ViewGroup, null)
                fragment.binding.dataViewsModel.visibility = View.VISIBLE
                fragment.binding.emailInput.visibility = View.GONE
                fragment.binding.progressIndicator.visibility = View.GONE
                fragment.binding.statusText.visibility = View.GONE
                fragment.binding.scanPreview.visibility = View.GONE
                fragment.binding.cancelButton.visibility = d0.h_2.j0(!fragment.getPairViewModel().isRegistered())
                fragment.binding.retryButton.visibility = View.GONE
                fragment.binding.doneButton.visibility = d0.h_2.j0(fragment.getPairViewModel().isRegistered())

                fragment.stopPreview()
            }
            PairState.INVALID_CODE -> {
                (target as PairScanFragment).showMessage(app.zenvirex.R.string.error_scan_invalid_code_pair, arg as String)
            }
            PairState.FAILED -> {
                val fragment = target as PairScanFragment
                // an error state is dispatched, there must be an error
                val error = fragment.getPairViewModel().lastError ?: throw IllegalStateException()
                // Errors other than NodeDomainException get the generic message and are logged and
                // passed to g2_2.b.
                if (error !is NodeDomainException) {
                    fragment.showMessage(app.zenvirex.R.string.error_scan_unknown)
                    val logger = Timber.a
                    if (Timber.c.size > 0) {
                        logger.d(error, "Unexpected exception during registration!")
                    }
                    g2_2.b(error)
                    return
                }
                // Known codes only show a message; unknown codes are also passed to g2_2.b.
                when (error.code) {
                    AuthenticatorResult.NoResponse.code -> {
                        fragment.showMessage(app.zenvirex.R.string.error_scan_connectivity)
                    }
                    AuthenticatorResult.LongPollChannelNotFound.code -> {
                        fragment.showMessage(app.zenvirex.R.string.error_scan_not_found)
                    }
                    else -> {
                        g2_2.b(error)
                        fragment.showMessage(app.zenvirex.R.string.error_scan_unknown)
                    }
                }
            }
            else -> {}
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun autofillId(viewNode: AssistStructure.ViewNode) {
        // Runs once per visited node; if several nodes match, the last one wins.
        if (viewNode.autofillId == target as AutofillId) {
            (arg as Ref.ObjectRef<AssistStructure.ViewNode>).element = viewNode
        }
    }
}
