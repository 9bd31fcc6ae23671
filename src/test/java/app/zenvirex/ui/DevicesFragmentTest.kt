/*
 * Robolectric tests drive the devices tab of the main activity. Each test registers an account
 * through MainSetup, adds sessions and starts the activity, then clicks rows, sheet items, dialog
 * buttons or a banner. The checks cover both the views and the session and account objects that
 * MainSetup returned. Every test starts from MainSetup.freshApp and ends with cleanUp. The devices
 * helper opens the tab and waits for it to finish fading in, and the row helper finds a session
 * row by its exact title. After each action, settle is handed the state the action should reach
 * before the assertions read it.
 */
package app.zenvirex.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.zenvirex.R
import app.zenvirex.android.activities.main.MainActivity
import app.zenvirex.android.activities.main.MainSetup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DevicesFragmentTest {
    @Before
    fun setUp() = MainSetup.freshApp()

    @After
    fun tearDown() = MainSetup.cleanUp()

    /**
     * Selecting the navigation item is not enough on its own. The helper also waits until the
     * fragment is visible and its root view's alpha is exactly 1, so any fade-in has finished
     * before the list is read.
     */
    private fun devices(main: MainActivity): RecyclerView {
        main.binding.bottomNavMain.selectedItemId = R.id.nav_devices
        MainSetup.settle { main.getDevicesFragment().isVisible && main.getDevicesFragment().requireView().alpha == 1f }
        return main.findViewById(R.id.listMainSessions)
    }

    private fun row(list: RecyclerView, name: String): View? {
        // A removed row stays a child while it animates out: lay the list out, then ask the layout
        // manager by position.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        // Measuring with EXACTLY specs of the current size and laying out at the current bounds
        // forces a layout pass without resizing the list, so findViewByPosition below sees
        // up-to-date positions.
        list.layout(list.left, list.top, list.right, list.bottom)
        // Returns the first laid-out row whose title text equals name exactly, or null. A missing
        // adapter counts as zero items, and positions with no laid-out view are skipped.
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            val child = list.layoutManager?.findViewByPosition(i) ?: continue
            if (child.findViewById<TextView>(R.id.textSessionTitle)?.text?.toString() == name) return child
        }
        return null
    }

    @Test
    fun devicesListShowsSessionsAndTheLockSwitchUnlocksOne() {
        val account = MainSetup.register()
        val session = MainSetup.addSession(account, "Firefox on Linux")
        val main = MainSetup.startMain().get()
        // Away and back: the logins tab's no-profile hint fades the list out, the devices tab fades it back in.
        devices(main)
        main.binding.bottomNavMain.selectedItemId = R.id.nav_logins
        // The wait needs both the overlay to become a NoProfileHintFragment and the devices
        // fragment to be hidden. Only then does the second devices call below test the fade back
        // in, rather than a list that never faded out.
        MainSetup.settle { main.getOverlayFragment() is NoProfileHintFragment && !main.getDevicesFragment().isVisible }
        val list = devices(main)
        // This asserts the alpha again after the round trip to the logins tab, where the list had
        // been faded out.
        assertEquals(1f, main.getDevicesFragment().requireView().alpha)
        MainSetup.settle { row(list, "Firefox on Linux") != null }
        val row = row(list, "Firefox on Linux")!!
        row.findViewById<View>(R.id.layoutSessionLockUnlock).performClick()
        // The session object returned by addSession is watched directly, so the lock switch click
        // must reach that same object and set unlockedAt.
        MainSetup.settle { session.unlockedAt != null }
        assertNotNull(session.unlockedAt)
    }

    private fun sheet(main: MainActivity): SessionInfoDialogFragment? =
        main.supportFragmentManager.fragments.filterIsInstance<SessionInfoDialogFragment>().firstOrNull()

    @Test
    fun sessionSheetRenamesAndDeletes() {
        val account = MainSetup.register()
        val session = MainSetup.addSession(account, "Firefox on Linux")
        MainSetup.addSession(account, "Chrome on Mac")
        val main = MainSetup.startMain().get()
        val list = devices(main)
        MainSetup.settle { row(list, "Firefox on Linux") != null }
        row(list, "Firefox on Linux")!!.findViewById<View>(R.id.layoutSession).performClick()
        MainSetup.settle { sheet(main)?.dialog?.isShowing == true }
        val dialog = sheet(main)!!.dialog!!
        assertEquals("Firefox on Linux", dialog.findViewById<TextView>(R.id.textSessionTitle).text.toString())

        dialog.findViewById<View>(R.id.layoutSessionRename).performClick()
        MainSetup.settle { main.supportFragmentManager.fragments.any { it is RenameSessionDialogFragment } }
        // The dialog is cast to AlertDialog so that getButton can reach the positive button, whose
        // enabled state tracks the text being typed.
        val rename = main.supportFragmentManager.fragments.filterIsInstance<RenameSessionDialogFragment>().first().dialog as androidx.appcompat.app.AlertDialog
        val edit = rename.findViewById<android.widget.EditText>(R.id.editRenameName)!!
        val ok = rename.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
        // Text that is only whitespace keeps OK disabled, and so does a name another session
        // already has. Only the new, non-blank "Work laptop" enables it.
        edit.setText("   ")
        assertEquals(false, ok.isEnabled)
        edit.setText("Chrome on Mac")
        assertEquals(false, ok.isEnabled)
        edit.setText("Work laptop")
        assertTrue(ok.isEnabled)
        ok.performClick()
        // This reads the adapter's submitted currentList, not the laid-out children, so it also
        // reflects items that have no view yet.
        val shown = { (list.adapter as SessionListAdapter).currentList.map { (it as app.zenvirex.core.SessionModel).description } }
        MainSetup.settle { session.description == "Work laptop" && "Work laptop" in shown() }
        assertEquals("Work laptop", session.description)
        assertTrue("Work laptop" in shown())

        MainSetup.settle { row(list, "Work laptop") != null }
        // After the rename the sheet may or may not still be showing. The row is clicked again
        // only when it is not, so the test holds either way.
        if (sheet(main)?.dialog?.isShowing != true) row(list, "Work laptop")!!.findViewById<View>(R.id.layoutSession).performClick()
        MainSetup.settle { sheet(main)?.dialog?.isShowing == true }
        sheet(main)!!.dialog!!.findViewById<View>(R.id.layoutSessionDelete).performClick()
        // Deleting is checked in two places: the account's sessions map loses the key, and the
        // adapter list shrinks to the one remaining session.
        MainSetup.settle { !account.sessions.containsKey(session.sessionId) && shown() == listOf("Chrome on Mac") }
        assertFalse(account.sessions.containsKey(session.sessionId))
        assertEquals(listOf("Chrome on Mac"), shown())
    }

    @Test
    fun doNotDisturbShowsTheBannerWhoseDialogOpensTheUnlockChannelSettings() {
        MainSetup.register()
        // Notification permission and policy access are granted on the shadows before startMain,
        // so the tab starts with do not disturb readable and off, and the banner is gone.
        org.robolectric.Shadows.shadowOf(MainSetup.app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val manager = MainSetup.app.getSystemService(android.app.NotificationManager::class.java)
        org.robolectric.Shadows.shadowOf(manager).setNotificationPolicyAccessGranted(true)
        val main = MainSetup.startMain().get()
        devices(main)
        val banner = main.findViewById<View>(R.id.layoutDevicesDndWarning)
        assertEquals(View.GONE, banner.visibility)
        // The system turns do not disturb on and tells the apps.
        manager.setInterruptionFilter(android.app.NotificationManager.INTERRUPTION_FILTER_PRIORITY)
        // The same broadcast is sent twice: once after turning on priority filtering and once
        // after changing the channel. Each time, the banner has to re-read the state.
        val changed = { main.sendBroadcast(android.content.Intent(android.app.NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED)) }
        changed()
        MainSetup.settle { banner.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, banner.visibility)

        banner.performClick()
        // The sheet is looked up by the fragment tag "dialog" and must be a DndDialogFragment with
        // a showing dialog.
        MainSetup.settle { main.supportFragmentManager.findFragmentByTag("dialog")?.let { (it as DndDialogFragment).dialog?.isShowing } == true }
        val dialog = (main.supportFragmentManager.findFragmentByTag("dialog") as DndDialogFragment).dialog as androidx.appcompat.app.AlertDialog
        // The neutral button has to start the system's per-channel notification settings for the
        // channel with id "channel_unlock".
        dialog.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick()
        MainSetup.settle { org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null }
        val settings = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
        assertEquals("android.settings.CHANNEL_NOTIFICATION_SETTINGS", settings.action)
        assertEquals("channel_unlock", settings.getStringExtra("android.provider.extra.CHANNEL_ID"))

        // An unlock channel the user lets through do not disturb needs no warning.
        manager.getNotificationChannel("channel_unlock").setBypassDnd(true)
        changed()
        // With the unlock channel set to bypass do not disturb, the same broadcast must hide the
        // banner again while priority filtering stays on.
        MainSetup.settle { banner.visibility == View.GONE }
        assertEquals(View.GONE, banner.visibility)
    }
}
