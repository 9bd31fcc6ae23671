package pairing

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.n0_2
import app.autofill.chooser.AutofillStateLambda
import app.zenvirex.core.NodeDomainException
import app.zenvirex.core.ProcessSessionsJob
import app.zenvirex.core.PairedChannel
import app.zenvirex.core.SessionModel
import app.proto.model.EventType
import app.startup.StateViewModel
import gc.d_2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import timber.log.Timber

class SessionViewModel(application: Application, savedState: SavedStateHandle) :
    StateViewModel(application, Certainty.START, null) {

    /** The unlocked session shown by the onboarding success screen. */
    @JvmField
    var session: SessionModel? = null

    /**
     * Each flag is computed once on first access through lazy and then cached.
     */
    private val hasSession: Boolean by lazy(AutofillStateLambda(savedState, 1) as () -> Boolean)
    val isLoggedIn: Boolean by lazy(AutofillStateLambda(savedState, 2) as () -> Boolean)
    @JvmField
    val clearPendingFlag = lazy(AutofillStateLambda(savedState, 3) as () -> Boolean)
    private val clearPending: Boolean by clearPendingFlag
    /** The same two flags under the names the onboarding card's click handler uses. */
    @JvmField
    val scanOption = clearPendingFlag
    fun scanFlag(): Boolean = isLoggedIn

    /** StateViewModel's setup step (its Java signature takes the continuation) runs clearSessions. */
    override fun onInitialize(completion: d_2): Any? =
        suspend { clearSessions() }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Only NodeDomainException from clearing sessions is logged and ignored, so the event below is
     * still tracked. Other exceptions propagate.
     */
    suspend fun clearSessions() {
        if (hasSession) {
            try {
                val sessionClient = client
                sessionClient.ProcessSessionsJob()
            } catch (ex: NodeDomainException) {
                Timber.d(ex, "Ignoring error while clearing sessions")
            }
        }
        // This event is tracked whether or not hasSession is set.
        if (clearPending) {
            client.dispatchEvents(EventType.AND_SCAN_FROM_EXTERNAL)
        }
    }

    /** The claimed login request whose PIN screen is to be shown (PairActivity observes it as status). */
    @JvmField
    val statusLiveData = n0_2(null)
    @JvmField
    val status = statusLiveData

    /** The pairing state, read under the names the activity and its fragments use. */
    @JvmField
    val pairingState = state
    @JvmField
    val stateLiveData = state
    @JvmField
    val result = state

    /** Errors of this view model's coroutines (CoroutineErrorHandler writes StateViewModel.error). */
    @JvmField
    val pairingResult = error
    @JvmField
    val errorLiveData = error

    /** True once the pairing has ended, either way. */
    fun isFinished(): Boolean {
        val current = state.value
        return current == Certainty.FINISH_OK || current == Certainty.FINISH_CANCEL
    }
}
