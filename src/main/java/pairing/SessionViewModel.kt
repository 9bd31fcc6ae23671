package pairing

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.autofill.chooser.AutofillStateLambda
import app.zenvirex.core.NodeDomainException
import app.zenvirex.core.ProcessSessionsJob
import app.core.SessionInfo
import app.proto.model.EventType
import app.startup.StateViewModel
import timber.log.Timber

class SessionViewModel(application: Application, savedState: SavedStateHandle) :
    StateViewModel(application, SessionState.START, null) {

    lateinit var session: SessionInfo

    /**
     * Each flag is computed once on first access through lazy and then cached.
     */
    private val hasSession: Boolean by lazy(AutofillStateLambda(savedState, 1))
    private val isLoggedIn: Boolean by lazy(AutofillStateLambda(savedState, 2))
    private val clearPending: Boolean by lazy(AutofillStateLambda(savedState, 3))

    /**
     * Only NodeDomainException from clearing sessions is logged and ignored, so the event below is
     * still tracked. Other exceptions propagate.
     */
    override suspend fun clearSessions() {
        if (hasSession) {
            try {
                val sessionClient = client
                sessionClient.execute(ProcessSessionsJob(sessionClient))
            } catch (ex: NodeDomainException) {
                Timber.d(ex, "Ignoring error while clearing sessions")
            }
        }
        // This event is tracked whether or not hasSession is set.
        if (clearPending) {
            client.trackEvent(EventType.AND_SCAN_FROM_EXTERNAL)
        }
    }

    val statusLiveData = MutableLiveData<SessionInfo?>(null)

    fun isLoggedIn(): Boolean {
        return isLoggedIn
    }
}
