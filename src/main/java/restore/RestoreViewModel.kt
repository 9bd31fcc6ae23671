package restore

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.n0_2
import androidx.lifecycle.viewModelScope
import account.AccountState2
import app.zenvirex.core.ClientCore
import app.zenvirex.core.NodeDomainException
import backup.BackupState
import kotlinx.coroutines.launch

/**
 * View model of the restore screen: restores the account from the Android-backup seed
 * (ClientCore.onlineSetupFromBackup) and reports each step as a [RestoreState] on
 * [navigationEvent]; a failed step leaves its exception in [error].
 */
class RestoreViewModel(application: Application) : AndroidViewModel(application) {
    private val account = AccountState2.getInstance(application)

    @JvmField
    val backupInfo = n0_2(BackupState(account))

    @JvmField
    val navigationEvent = n0_2(RestoreState.INITIAL)

    @JvmField
    var error: NodeDomainException? = null

    fun restore() {
        navigationEvent.k(RestoreState.PROGRESS)
        viewModelScope.launch {
            try {
                ClientCore.getInstance(getApplication()).onlineSetupFromBackup(account)
            } catch (e: NodeDomainException) {
                error = e
                navigationEvent.k(RestoreState.ERROR)
                return@launch
            }
            navigationEvent.k(RestoreState.MAIN_APP)
            navigationEvent.k(RestoreState.FORWARDING)
        }
    }

    /** Drops the backup seed, so the splash goes on to a fresh start. */
    fun skipRestore() {
        account.clear()
        backupInfo.k(BackupState(account))
        navigationEvent.k(RestoreState.FORWARDING)
    }
}
