/*
 * Backs up a registered account with HeyBackupAgent into a Robolectric BackupDataOutput, then
 * feeds the written entities back through onRestore after the account store is cleared. The
 * @Before step registers an account, so the authenticator id and the encrypted seed exist before
 * each test. State files live in the cache directory and hold what the agent wrote as its backup
 * state.
 */
package app.zenvirex.android

import account.AccountState2
import android.os.ParcelFileDescriptor
import androidx.work.WorkManager
import app.startup.KeyStoreCipher
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.BackupDataEntity
import org.robolectric.shadows.BackupDataInputBuilder
import org.robolectric.shadows.BackupDataOutputFactory

/** Android key/value backup of the recovery authenticator that registration stored. */
@RunWith(RobolectricTestRunner::class)
class HeyBackupAgentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every access builds and creates a new agent.
     */
    private val agent get() = Robolectric.buildBackupAgent(HeyBackupAgent::class.java).create().get()
    /**
     * MODE_TRUNCATE empties the file on each open, so a state file holds only what the latest call
     * wrote.
     */
    private fun state(name: String) = ParcelFileDescriptor.open(File(app.cacheDir, name),
        ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_TRUNCATE)

    /**
     * Reads one modified-UTF string, the form that DataOutputStream.writeUTF writes.
     */
    private fun stateOf(name: String) = java.io.DataInputStream(File(app.cacheDir, name).inputStream()).use { it.readUTF() }

    @Before
    fun registered() {
        TestAccounts.register()
    }

    /**
     * Decrypts the stored seed with the key store entry its id names; both preferences must be
     * set, or the !! throws.
     */
    private fun seed(store: AccountState2) = KeyStoreCipher().decrypt(
        store.preferences.getString("encryptedBackupSeedKeyStoreId", null)!!, store.preferences.getString("encryptedBackupSeed", null)!!)

    @Test
    fun backupAndRestoreRoundTripTheRecoverySeed() {
        val store = AccountState2.getInstance(app)
        val id = store.preferences.getString("authenticatorId", null)
        val seed = seed(store)
        // Unlimited quota and transport flags of 1, the client-side encryption flag, under which
        // the agent writes both keys.
        val out = BackupDataOutputFactory.newInstance(Long.MAX_VALUE, 1)
        agent.onBackup(state("old"), out, state("new"))
        val entities = shadowOf(out).entities
        assertEquals(listOf("backupAuthenticatorId", "backupAuthenticatorSeed"), entities.map { it.key() })
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag("app.zenvirex.android.worker.AddAchievementWork").get().size)

        store.clear()
        val input = BackupDataInputBuilder.newBuilder().apply { entities.forEach { addEntity(it) } }
            .addEntity(BackupDataEntity.create("unknown", "skipped")).build()
        agent.onRestore(input, 1, state("restored"))
        assertEquals(id, store.preferences.getString("authenticatorId", null))
        assertArrayEquals(seed, seed(store))
        assertEquals(id, stateOf("restored"))
    }

    @Test
    fun unencryptedCloudBackupAndIncompleteRestoreStoreNothing() {
        val out = BackupDataOutputFactory.newInstance(Long.MAX_VALUE, 0)
        agent.onBackup(state("old"), out, state("new"))
        // Without the encryption flag, each key is written with size -1, which the key/value
        // backup API treats as deleting that key.
        assertEquals(listOf(-1, -1), shadowOf(out).entities.map { it.dataSize() })
        assertEquals("uninitialized", stateOf("new"))

        val store = AccountState2.getInstance(app)
        store.clear()
        // An id without its seed is an incomplete backup, so nothing is stored and hasBackup stays
        // false.
        agent.onRestore(BackupDataInputBuilder.newBuilder().addEntity(BackupDataEntity.create("backupAuthenticatorId", "a1")).build(), 1, state("restored"))
        assertFalse(store.hasBackup())
    }
}
