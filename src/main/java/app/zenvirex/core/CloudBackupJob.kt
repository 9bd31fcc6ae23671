package app.zenvirex.core

import android.app.backup.BackupManager
import app.zenvirex.android.worker.RegenerateCloudBackupWork
import io.sentry.Sentry
import timber.log.Timber
import java.util.Date

/**
 * Makes sure the client core is initialized, then schedules a cloud backup
 * when the last one is older than 28 days.
 */
class CloudBackupJob(
    private val repository: ClientCore,
    private val forced: Boolean,
    private val ignoreRecent: Boolean,
) {
    suspend fun run(): Boolean {
        // With a scope already present and neither flag set, the job skips start and the backup
        // check and reports success.
        if (repository.scope != null && !forced && !ignoreRecent) {
            return true
        }
        // Without stored client core parameters nothing can start, so run returns false; this is
        // its only false result.
        val parameters = repository.prefs.preferences.getString("clientCoreParameters", null)
            ?: return false
        try {
            // restore state!
            val persistedState = repository.prefs.preferences.getString("persistableState", null)
            // A forced run starts without the persisted state. Errors from starting or syncing are
            // only logged and reported, and the backup check still runs.
            repository.start(parameters, if (forced) null else persistedState)

            // only sync if the status flow has active collectors
            val hasListeners = repository._onlineSecretStatusFlow.subscriptionCount.value > 0
            if (hasListeners) repository.api.ensureClientCoreSync()
        } catch (e: Exception) {
            Timber.d(e, "Error while loading initialization!")
            Sentry.captureException(e)
        }

        val now = Date().time
        // 1000 * 60 * 60 * 24 * 28 = 2,419,200,000 ms, so this is 28 days before now.
        val weekAgo = Date(now - (1000L * 60L * 60L * 24L * 28))

        // check last backup timestamp
        val lastStartedTimestamp = repository.prefs.preferences.getLong("lastBackupTimestamp", 0)
        // A stored value of 0, the default when the key is absent, means no backup was ever
        // started.
        val lastStarted = if (lastStartedTimestamp != 0L) Date(lastStartedTimestamp) else null

        // back up at most once every 28 days
        val reason = lastStarted != null && lastStarted.after(weekAgo)
        if (!reason) {
            // The timestamp is saved before scheduling, so a failed schedule still waits 28 days.
            repository.prefs.preferences.edit().putLong("lastBackupTimestamp", Date().time).apply()

            try {
                if (repository.prefs.isInitialized()) {
                    BackupManager.dataChanged("app.zenvirex")
                } else {
                    RegenerateCloudBackupWork.enqueue(repository.workManager)
                }
            } catch (e: Exception) {
                Timber.e(e)
                Sentry.captureException(e)
            }
        }

        return true
    }
}
