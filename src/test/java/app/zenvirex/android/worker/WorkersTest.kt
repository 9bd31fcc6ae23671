package app.zenvirex.android.worker

import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.proto.model.EventType
import app.zenvirex.android.MyPackageReplacedReceiver
import app.zenvirex.standin.StandInCore
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.zenvirex.android.TestAccounts
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The WorkManager jobs, enqueued by their callers' enqueue functions and run by WorkManager against the stand-in core. */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var wm: WorkManager
    private lateinit var email: String

    @Before
    fun registered() {
        email = TestAccounts.register()
        // Taken after registration, so every test runs on the same WorkManager instance.
        wm = WorkManager.getInstance(app)
    }

    private fun account() = StandInCore.core.findAccount(email)!!

    /** Runs the unique or tagged work until it ends (constraints met as on a connected, idle device). */
    private fun run(infos: () -> List<WorkInfo>): WorkInfo {
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        for (i in 0 until 400) {
            // Only items that are still enqueued have their constraints released.
            infos().forEach { if (it.state == WorkInfo.State.ENQUEUED) driver.setAllConstraintsMet(it.id) }
            shadowOf(Looper.getMainLooper()).idle()
            // single() fails if the query matches no item or several items.
            val info = infos().single()
            // An item that is back in ENQUEUED after at least one attempt is a retry; it is
            // returned so the test's SUCCEEDED check fails instead of waiting forever.
            if (info.state.isFinished || info.state == WorkInfo.State.ENQUEUED && info.runAttemptCount > 0) return info
            Thread.sleep(20)
        }
        // Reached after 400 rounds, which is at least 8 s of sleeping.
        throw AssertionError("work did not end: " + infos())
    }

    @Test
    fun packageReplacedRunsAnOnlineSync() {
        val before = StandInCore.core.client.lastSyncAt
        // The receiver is expected to queue the unique work named "OnlineSyncWork", which the next
        // line reads.
        MyPackageReplacedReceiver().onReceive(app, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        val info = run { wm.getWorkInfosForUniqueWork("OnlineSyncWork").get() }
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        assertTrue(StandInCore.core.client.lastSyncAt != before)
    }

    @Test
    fun achievementIsAdded() {
        AddAchievementWork.enqueue(wm, EventType.AND_BACKUP_E2E)
        // This work is looked up by a tag equal to the worker's class name.
        val info = run { wm.getWorkInfosByTag(AddAchievementWork::class.java.name).get() }
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        assertTrue(EventType.AND_BACKUP_E2E.value in StandInCore.core.client.achievements)
    }

    @Test
    fun cloudBackupIsRegenerated() {
        val before = account().backupAuthenticatorId
        RegenerateCloudBackupWork.enqueue(wm)
        val info = run { wm.getWorkInfosForUniqueWork("RegenerateCloudBackupWork").get() }
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        assertTrue(account().backupAuthenticatorId != before)
    }

    @Test
    fun auditEventIsWritten() {
        WriteAuditlogWork.enqueue(wm, "org-1", Date(), null, "{\"type\":\"login\"}")
        assertEquals(WorkInfo.State.SUCCEEDED, run { wm.getWorkInfosByTag("writeAuditlog").get() }.state)
        assertEquals(listOf("{\"type\":\"login\"}"), StandInCore.core.auditLog(email).map { it.event })
    }
}
