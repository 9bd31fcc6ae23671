/*
 * Drives three activities under Robolectric and checks what they show and what they send to
 * StandInCore.core or to a watch registered through Wearable. Each test builds an activity and
 * then polls it with shown(), which runs the main looper and collects every TextView text under
 * the decor view until a predicate holds. click() finds a view by its exact text and clicks its
 * nearest clickable ancestor. Before each test, TestAccounts registers and starts an account, and
 * its email names that account in the StandInCore calls.
 */
package app.zenvirex.android.activities

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.zenvirex.R
import app.zenvirex.android.activities.backupcode.BackupCodeActivity
import app.zenvirex.android.activities.userconfirm.UserConfirmActivity
import app.userconfirm.UserConfirmIntents
import app.zenvirex.android.activities.wearappstatus.WearAppStatusActivity
import com.google.android.gms.wearable.Wearable
import org.junit.Assert.assertEquals
import app.zenvirex.core.ClientCore
import app.zenvirex.standin.StandInCore
import kotlinx.coroutines.runBlocking
import app.zenvirex.android.TestAccounts
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The Compose screens on the Compose stand-in: their texts and buttons, driven by the stand-in core. */
@RunWith(RobolectricTestRunner::class)
class ComposeScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var email: String

    @Before
    fun registered() {
        // Registered with started = true, so the core already runs when an activity attaches.
        email = TestAccounts.register(started = true)
    }

    private fun core() = ClientCore.getInstance(app)

    /**
     * Depth-first walk: a TextView adds its own text, a ViewGroup adds its children's texts in
     * child order, and any other view adds nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first TextView in depth-first order whose text equals [text] exactly.
     * firstNotNullOfOrNull stops at the first child subtree that yields a match.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the clickable view that shows [text] (a button's label sits inside it). */
    private fun click(root: View, text: String) {
        // Fails with "no <text>" when no TextView shows the label, so the climb below never starts
        // from null.
        var v: View? = find(root, text) ?: throw AssertionError("no $text")
        // The label's own TextView may not be clickable, so this climbs parents. The climb ends
        // with null once a parent is not a View, because the as? cast yields null.
        while (v != null && !v.isClickable) v = v.parent as? View
        // Throws a NullPointerException if no view from the label up to the root is clickable.
        v!!.performClick()
    }

    /**
     * Polls up to 300 times with a 20 ms sleep between rounds, giving work done off the main
     * thread time to post back. It returns the texts of the first round in which the predicate
     * holds. On timeout the error lists the last texts seen. A predicate may ignore the list and
     * test core state instead, as the confirmation test does.
     */
    private fun <A : Activity> shown(controller: ActivityController<A>, text: (List<String>) -> Boolean): List<String> {
        var last = emptyList<String>()
        for (i in 0 until 300) {
            // Runs every task queued on the paused main looper before the screen is read.
            shadowOf(Looper.getMainLooper()).idle()
            last = texts(controller.get().window.decorView)
            if (text(last)) return last
            Thread.sleep(20)
        }
        throw AssertionError("not shown; screen has $last")
    }

    @Test
    fun backupCodeShowsTheCoresCodeAfterTheScreenLock() {
        // Takes the expected code straight from the core, under withAuth, before the screen opens.
        // The cast requires getBackupCode to yield a String.
        val code = runBlocking { core().withAuth { core().api.getBackupCode(core().keyHelper.loadKey()) } as String }
        val controller = Robolectric.buildActivity(BackupCodeActivity::class.java).setup()
        val button = app.getString(R.string.screenlock_button_backup_code)
        // Waits for the screen-lock button, because the code is expected only after it is clicked.
        shown(controller) { button in it }
        click(controller.get().window.decorView, button)
        // Each dash-separated group must be the full text of some TextView. For example, the code
        // "ab-cd" passes only if both "ab" and "cd" are shown.
        shown(controller) { it.containsAll(code.split("-")) }
    }

    @Test
    fun userConfirmationShowsTheRequestAndSendsConfirmOrReject() {
        // Creates a pending request for this account in StandInCore and returns its id, which the
        // intent below carries.
        val id = StandInCore.core.requestUserConfirmation(email, 1, "Export all your data?", "session-1")
        val controller = Robolectric.buildActivity(UserConfirmActivity::class.java, UserConfirmIntents.create(app, id, null, false)).setup()
        val confirm = app.getString(R.string.uc_button_confirm)
        shown(controller) { confirm in it && "Export all your data?" in it }
        click(controller.get().window.decorView, confirm)
        // Waits on the core's record rather than the screen: the result stays 0 until the
        // activity's answer reaches the core.
        shown(controller) { StandInCore.core.findAccount(email)!!.confirmations[id]!!.result != 0 }
        // A confirm is recorded as 1; the reject below is expected to record 2.
        assertEquals(1, StandInCore.core.findAccount(email)!!.confirmations[id]!!.result)

        // A second request is opened on a fresh activity, so the reject path is checked apart from
        // the first screen.
        val second = StandInCore.core.requestUserConfirmation(email, 1, "Delete the team?", "session-1")
        val rejecting = Robolectric.buildActivity(UserConfirmActivity::class.java, UserConfirmIntents.create(app, second, null, false)).setup()
        shown(rejecting) { "Delete the team?" in it }
        click(rejecting.get().window.decorView, app.getString(R.string.uc_button_reject))
        shown(rejecting) { StandInCore.core.findAccount(email)!!.confirmations[second]!!.result == 2 }
    }

    @Test
    fun wearAppStatusShowsTheWatchStateAndSendsATestRequest() {
        val none = Robolectric.buildActivity(WearAppStatusActivity::class.java).setup()
        shown(none) { "✗ No watch connected" in it }
        // This watch has no fourth argument and is expected to show the not-installed status. The
        // check uses contains, so the shown text may hold more than that string.
        Wearable.connectWatch("band", "Band", true)
        shown(Robolectric.buildActivity(WearAppStatusActivity::class.java).setup()) { it.any { t -> t.contains(app.getString(R.string.wear_app_status_app_not_installed)) } }
        // Given "wearable_unlock", this watch is expected to count as having the app. The returned
        // handle records the messages sent to it.
        val watch = Wearable.connectWatch("w1", "Pixel Watch", true, "wearable_unlock")
        // The finally block disconnects both watches even when an assertion fails, so they do not
        // stay registered with Wearable.
        try {
            val one = Robolectric.buildActivity(WearAppStatusActivity::class.java).setup()
            shown(one) { "✓ Watch app installed" in it }
            click(one.get().window.decorView, "Send a test request")
            // Waits until the click's message arrives at the watch, then checks its path.
            shown(one) { watch.received.isNotEmpty() }
            assertEquals("/wearable/unlock/request", watch.received[0].path)
        } finally {
            Wearable.disconnectWatch("w1")
            Wearable.disconnectWatch("band")
        }
    }
}
