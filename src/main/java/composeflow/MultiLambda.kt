/*
 * Builds the Compose content for two activities, and the index fixed at construction picks which
 * screen invoke draws. Each screen turns its activity's LiveData or flows into states through the
 * companion's remember-based helpers. User actions are wrapped as callbacks that launch
 * coroutines, so a click only starts work. The helpers rely on being called at the same position
 * on every pass, which keeps one observer or collector per screen.
 */
package composeflow

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.confirm.ParcelReader
import app.userconfirm.CancelRequestAfterDelay
import app.userconfirm.RunProgressSequence
import app.zenvirex.android.activities.userconfirm.UserConfirmActivity
import kotlin.Function0
import app.autofill.launch.ScreenContentLambda2
import app.startup.InstallState
import app.startup.wearUnlockListenerCoroutine
import app.zenvirex.R
import app.zenvirex.android.activities.wearappstatus.WearAppStatusActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import zenmelor.awaitWaitingStatus
import zenmelor.launchMarket

/**
 * The setContent roots of the Compose screens, picked by index: 11 is the user-confirmation
 * screen, 12 the wear app status screen.
 */
class MultiLambda(private val owner: Any, private val index: Int) : (Any?, Any?) -> Unit {
    /**
     * The second argument is not read; any index other than 11 or 12 is an error.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer as i1.o_2
        when (index) {
            11 -> userConfirmScreen(owner as UserConfirmActivity, c)
            12 -> wearAppStatusScreen(owner as WearAppStatusActivity, c)
            else -> throw IllegalStateException("no screen $index")
        }
    }

    private fun userConfirmScreen(activity: UserConfirmActivity, c: i1.o_2) {
        val viewModel = activity.getViewModel()
        // Both states are created inside remember, so their LiveData observers are added once, not
        // on each recomposition.
        val confirmState = observeAsState(c, activity, viewModel.state)
        // The confirmation's texts and icons, null while loading.
        val contentState = observeAsState(c, activity, viewModel.descriptor)
        // Confirm and cancel run in the view model's scope on its dispatcher, so they survive
        // activity recreation and stop when the view model is cleared.
        val onConfirm = fn0 { viewModel.viewModelScope.launch(viewModel.dispatcher) { RunProgressSequence(viewModel)() } }
        val onCancel = fn0 { viewModel.viewModelScope.launch(viewModel.dispatcher) { CancelRequestAfterDelay(viewModel)() } }
        ParcelReader.userConfirmScreen(confirmState, contentState, onConfirm, onCancel, c, 0)
    }

    private fun fn0(block: () -> Unit): Function0<Unit> = object : Function0<Unit> {
        override fun invoke() = block()
    }

    private fun wearAppStatusScreen(activity: WearAppStatusActivity, c: i1.o_2) {
        // Whether the watch app is installed, from the watches' "wearable_unlock" capability; null until known.
        val installState = collectAsState(c, activity.lifecycleScope, installStates(activity.applicationContext))
        // The test request's state (IDLE, WAITING).
        val testState = observeAsState(c, activity, activity.statusState)
        // These run in the activity's lifecycle scope and are cancelled when the activity is
        // destroyed.
        val onTest = action { activity.lifecycleScope.launch { awaitWaitingStatus(activity) } }
        val onInstall = action { activity.lifecycleScope.launch { launchMarket(activity) } }
        // Nested content lambdas use the composer they are handed (tc, cc), not the outer c. The
        // title comes from R.string.menu_wear_app_status, and the body from ScreenContentLambda2
        // with both states and both actions.
        f1.g3_2.b(
            null, null,
            c0.g_2.f(c, -1, { tc: Any?, _: Any? ->
                f1.i0_2.c(
                    c0.g_2.f(tc as i1.o_2, -2, { cc: Any?, _: Any? ->
                        f1.c4_2.b(
                            z5.g0_2.u1(R.string.menu_wear_app_status, cc as i1.k_2), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, cc, 0, 0, 131070
                        )
                    }),
                    null, null, null, (tc.l(f1.o0_2.a) as f1.n0_2).a(), 0L, 0.0F, tc, 0, 106
                )
            }),
            null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
            c0.g_2.f(c, -3, ScreenContentLambda2(0, installState, testState, onTest, onInstall)),
            c, 0, 0, 0
        )
    }

    private fun action(block: () -> Unit): nc.a_2<Unit> = object : nc.a_2<Unit> {
        override fun b() = block()
    }

    /**
     * wearUnlockListenerCoroutine gets the callbackFlow producer scope as its first argument, and
     * the block runs only while the flow is collected.
     */
    private fun installStates(context: Context): Flow<InstallState> =
        callbackFlow { wearUnlockListenerCoroutine(this, context) }

    companion object {
        /** remember: the value kept at this call position across passes. */
        @Suppress("UNCHECKED_CAST")
        fun <T> remember(c: i1.o_2, init: () -> T): T {
            c.R(-492369756)
            var value = c.H()
            // init runs only when the value read back is identical to a9.d_2.Y, and its result is
            // then passed to c.b0; otherwise the value read is returned as is.
            if (value === a9.d_2.Y) {
                value = init()
                c.b0(value)
            }
            c.r(false)
            return value as T
        }

        /** collectAsState: a state holding the flow's latest value (null before the first). */
        fun <T> collectAsState(c: i1.o_2, scope: CoroutineScope, flow: Flow<T>): i1.c3_2 = remember(c) {
            val state = i1.o_2.stateOf(null)
            // The launch sits inside init, so one collector is started for this call position, and
            // it runs until the given scope ends.
            scope.launch { flow.collect { state.value = it } }
            state
        }

        /** observeAsState: a state holding the LiveData's value while the owner lives. */
        fun <T> observeAsState(c: i1.o_2, owner: LifecycleOwner, liveData: LiveData<T>): i1.c3_2 = remember(c) {
            // The state starts with the LiveData's current value, so an already set value shows on
            // the first pass. LiveData drops the observer when the owner is destroyed.
            val state = i1.o_2.stateOf(liveData.value)
            liveData.observe(owner) { state.value = it }
            state
        }
    }
}
