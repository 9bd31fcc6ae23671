package transfernote

import app.zenvirex.android.AuthRepository
import app.zenvirex.android.activities.transfernote.TransferNoteActivity
import app.zenvirex.core.ClientCore
import timber.log.Timber

/**
 * Clears the vault first, then suspends until awaitBackend returns.
 */
suspend fun resetAppData(activity: TransferNoteActivity) {
    Timber.d("Resetting all app data (except backup)")
    activity.applicationContext.let {
        AuthRepository(it).clearVault()
        ClientCore.getBackendService(it).awaitBackend()
    }
}
