package account

import android.app.Application
import androidx.lifecycle.n0_2
import app.startup.BaseViewModel
import app.zenvirex.R
import app.zenvirex.android.AuthRepository
import app.zenvirex.android.AccountState
import app.zenvirex.core.ClientCore
import app.zenvirex.core.ErrorCode
import app.zenvirex.core.NodeDomainException
import app.zenvirex.core.sync
import io.sentry.Sentry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The delete-account screen: deletes the account in the client core (or only resets the app, as
 * the account's deleteAccountDisplayTypes say), then logs out and wipes the local app data.
 */
class DeleteAccountViewModel(application: Application) : BaseViewModel(application) {
    /** IDLE, RUNNING or DONE ([DeleteState]). */
    @JvmField
    val deleteState = n0_2(DeleteState.IDLE)

    /** String resource of the last failure, shown by the screen in textError. */
    @JvmField
    val errorEvents = n0_2()

    /** The client core; its accountState tells whether confirming deletes or resets. */
    val repository: ClientCore
        get() = commands.value as ClientCore

    val account: ClientCore
        get() = repository

    /** A private profile or the last organization-admin profile deletes the account; all others only reset. */
    fun deletesAccount(): Boolean {
        val types = (repository.accountState.value as AccountState?)?.deleteAccountDisplayTypes
        return types != null && (types.privateProfile || types.lastOrganizationAdminProfile)
    }

    /** Runs the delete ([deleteAccount] true) or the reset once; a second confirm while running is ignored. */
    fun delete(deleteAccount: Boolean) {
        if (deleteState.value == DeleteState.RUNNING) return
        deleteState.value = DeleteState.RUNNING
        z5.g0_2.B0(this).launch(coroutineContext) {
            try {
                val core = repository
                if (deleteAccount) {
                    // onlineDeleteAccount, sent through the running core.
                    core.withAuth { core.sync() }
                }
                // The local reset: the login vault, then the core's logout, backend state and
                // preferences (ClientCore.clearSession).
                AuthRepository(d()).clearVault()
                core.clearSession()
                deleteState.value = DeleteState.DONE
            } catch (e: NodeDomainException) {
                onApiError(e)
            } catch (e: CancellationException) {
                // withAuth cancels with "Backend not initialized" when the core is not running;
                // only a real cancellation of this job is passed on.
                if (!isActive) throw e
                fail(R.string.general_error_unknown)
            } catch (e: Exception) {
                Sentry.captureException(e)
                fail(R.string.general_error_unknown)
            }
        }
    }

    override fun onApiError(error: NodeDomainException) {
        if (error.code == ErrorCode.NoResponse.code) {
            fail(R.string.general_error_no_response)
        } else {
            Sentry.captureException(error)
            fail(R.string.general_error_unknown)
        }
    }

    private fun fail(messageRes: Int) {
        deleteState.value = DeleteState.IDLE
        errorEvents.value = messageRes
    }
}
