package backup

import account.AccountState2

/** The Android-backup seed as the restore screen sees it: present or not. */
class BackupState(private val account: AccountState2) {
    fun hasBackupInfo(): Boolean = account.hasBackup()
}
