/*
 * Tests MainActivity with accounts registered through MainSetup: the login list and its word
 * search, the overflow menu, an account deleted on the servers, the no-profile hint, the autofill
 * setup overlay, and the email-verification link. Logins are added on the StandInCore side, so
 * they reach the screen only after the core picks them up. Each test therefore waits with
 * MainSetup.settle until the expected state shows. After each test, debug mode is switched off and
 * the Timber trees are uprooted.
 */
package app.zenvirex.android.activities.main

import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.zenvirex.R
import app.zenvirex.android.ZenvirexApplication
import app.zenvirex.android.activities.deleteaccount.DeleteAccountActivity
import app.zenvirex.android.activities.transfernote.TransferNoteActivity
import app.zenvirex.android.activities.wearappstatus.WearAppStatusActivity
import app.zenvirex.standin.StandInCore
import app.zenvirex.ui.LoginListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() = MainSetup.freshApp()

    @After
    fun debugOff() {
        // debugMode is reset after each test, because the overflow-menu test expects debug entries
        // to stay hidden.
        ZenvirexApplication.debugMode = false
        MainSetup.cleanUp()
    }

    /**
     * Reads the adapter's current list. Entries that are not LoginModel map to null, and callers
     * drop them with filterNotNull.
     */
    private fun titles(main: MainActivity): List<String?> =
        (main.findViewById<RecyclerView>(R.id.listLogins).adapter as LoginListAdapter).currentList.map { (it as? app.zenvirex.android.LoginModel)?.title }

    @Test
    fun afterRegistrationMainShowsTheLoginsAndSearchMatchesEveryWord() {
        val account = MainSetup.register()
        // Two titles share "Example" and two logins share the user alice, so the search below
        // narrows to one only by matching every word.
        MainSetup.addLogin(account, "Example", "alice", "https://example.com")
        MainSetup.addLogin(account, "Example Mail", "bob", "https://mail.example.com")
        MainSetup.addLogin(account, "Bank", "alice", "https://bank.test")
        val main = MainSetup.startMain().get()
        assertFalse(main.isFinishing)
        MainSetup.settle { titles(main).filterNotNull().size == 3 }
        assertTrue(main.getLoginsFragment().isVisible)
        // The titles are sorted because this checks the set of logins, not their display order.
        assertEquals(listOf("Bank", "Example", "Example Mail"), titles(main).filterNotNull().sorted())

        // With "example alice", Example (alice) matches both words. Example Mail fails on alice,
        // since its user is bob, and Bank fails on example. So only Example remains.
        main.binding.editMainSearch.setText("example alice")
        MainSetup.settle { titles(main).filterNotNull() == listOf("Example") }
        assertEquals(listOf("Example"), titles(main).filterNotNull())
    }

    @Test
    fun overflowMenuOpensItsScreens() {
        MainSetup.register()
        val main = MainSetup.startMain().get()
        // Waits for the account state so the menu is built for a loaded account.
        MainSetup.settle { main.getMainViewModel().core.accountState.value != null }
        main.binding.imageMainOverflowDots.performClick()
        MainSetup.settle { shadowOf(MainSetup.app).latestPopupWindow?.isShowing == true }
        // The shown popup lists the visible items (appcompat's menu adapter holds MenuItems).
        val list = shadowOf(MainSetup.app).latestPopupWindow.contentView.findViewById<android.widget.ListView>(android.R.id.list)
            ?: findList(shadowOf(MainSetup.app).latestPopupWindow.contentView)
        // The adapter's items are read in display order, which the list of ids below depends on.
        val items = (0 until list.adapter.count).map { list.adapter.getItem(it) as MenuItem }
        // A private profile may delete its account; debug entries stay hidden outside debug mode.
        assertEquals(listOf(R.id.action_recovery, R.id.action_wear_app_status, R.id.action_terms_of_use,
            R.id.action_privacy_policy, R.id.action_delete_account), items.map { it.itemId })

        // Clicks the item through the activity's listener and takes the next started intent.
        // Taking it consumes it, so each call sees only its own item's intent.
        val started = { id: Int ->
            main.onMenuItemClick(items.first { it.itemId == id })
            shadowOf(main).nextStartedActivity
        }
        assertEquals(DeleteAccountActivity::class.java.name, started(R.id.action_delete_account).component?.className)
        assertEquals(WearAppStatusActivity::class.java.name, started(R.id.action_wear_app_status).component?.className)
        val terms = started(R.id.action_terms_of_use)
        assertEquals(Intent.ACTION_VIEW, terms.action)
        // The terms entry is expected to open an https page with ACTION_VIEW.
        assertTrue(terms.data.toString().startsWith("https://"))
    }

    @Test
    fun anAccountGoneFromTheServersOpensTheTransferNoteAndNothingEscapes() {
        val account = MainSetup.register()
        val main = MainSetup.startMain().get()
        MainSetup.settle { main.getMainViewModel().core.accountState.value != null }
        // The handler can run on any thread, so a copy-on-write list collects what it receives.
        val escaped = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // Any uncaught exception on any thread is recorded rather than passed on; the finally
        // block restores the previous handler.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> escaped.add(e) }
        try {
            // Deleted elsewhere: the servers tell the running core, whose account state then fails to refresh.
            synchronized(StandInCore.core) { account.deleted = true }
            // Posted to the core's thread, so the error arrives the way a push from the servers
            // would.
            StandInCore.post { StandInCore.core.pushDomainError("InvalidCredentials", "Unknown user") }
            val started = mutableListOf<String?>()
            MainSetup.settle {
                // Drains every started activity each round; generateSequence stops at the first
                // null. Several activities may start, and the transfer note need not be first.
                generateSequence { shadowOf(MainSetup.app).nextStartedActivity }.forEach { started.add(it.component?.className) }
                TransferNoteActivity::class.java.name in started
            }
            // With the default predicate, which never holds, this waits the full time, giving late
            // exceptions a chance to reach the handler before escaped is checked.
            MainSetup.settle()
            assertTrue(started.toString(), TransferNoteActivity::class.java.name in started)
            assertEquals(emptyList<Throwable>(), escaped.toList())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    /**
     * Depth-first search for a ListView. A leaf that is not a ViewGroup throws in the cast, and
     * runCatching skips it. first() throws if no ListView exists.
     */
    private fun findList(v: View): android.widget.ListView =
        v as? android.widget.ListView ?: (0 until (v as android.view.ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { findList(v.getChildAt(it)) }.getOrNull() }.first()

    @Test
    fun withoutALoginsProfileTheHintCoversTheList() {
        MainSetup.register()
        val main = MainSetup.startMain().get()
        // No login is added here, unlike the tests that see the list, and the hint fragment is
        // expected as the overlay.
        MainSetup.settle { main.getOverlayFragment() is app.zenvirex.ui.NoProfileHintFragment }
        assertTrue(main.getOverlayFragment() is app.zenvirex.ui.NoProfileHintFragment)
        assertFalse(main.getLoginsFragment().isVisible)
        assertEquals(View.GONE, main.binding.searchMain.visibility)
        val text = { id: Int -> main.findViewById<android.widget.TextView>(id).text.toString() }
        assertEquals("www.vault.example", text(R.id.textNoProfileHintDomain))
        // The hint's own lines come from the layout (the fragment sets only the domain).
        assertEquals(listOf(MainSetup.app.getString(R.string.no_profile_hint_1), MainSetup.app.getString(R.string.no_profile_hint_2)),
            listOf(text(R.id.textNoProfileHint1), text(R.id.textNoProfileHint2)))
    }

    @Test
    fun autofillOffShowsTheSetupWhichAsksTheSystem() {
        MainSetup.addLogin(MainSetup.register(), "Example", "alice", "https://example.com")
        // Autofill is reported as supported, so the setup overlay can appear; a login was added
        // above.
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowAutofillManager>(
            MainSetup.app.getSystemService(android.view.autofill.AutofillManager::class.java)).setAutofillSupported(true)
        val main = MainSetup.startMain().get()
        MainSetup.settle { main.getOverlayFragment() is app.zenvirex.ui.AutofillSetupFragment }
        assertTrue(main.getOverlayFragment() is app.zenvirex.ui.AutofillSetupFragment)
        main.findViewById<View>(R.id.buttonAutofillSetupAutofillEnable).performClick()
        // Accepts the system request whether the button starts it for a result or plainly.
        val asked = shadowOf(main).nextStartedActivityForResult?.intent ?: shadowOf(main).nextStartedActivity
        assertEquals("android.settings.REQUEST_SET_AUTOFILL_SERVICE", asked.action)
        assertEquals("package:app.zenvirex", asked.data.toString())
    }

    @Test
    fun verifyLinkVerifiesTheEmailAndAWrongTokenGetsTheErrorDialog() {
        val account = MainSetup.register()
        // The manifest hands links to deeplink.example to the launcher, which passes them on to Main (SplashRoutingTest).
        val link = { token: String -> android.net.Uri.parse("https://deeplink.example/verify?token=$token") }
        val view = Intent(Intent.ACTION_VIEW, link("T")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Checks that the manifest routes a browsable verify link to SplashActivity. The test then
        // opens MainActivity directly with the link.
        assertEquals(app.zenvirex.android.SplashActivity::class.java.name, MainSetup.app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)
        // Each call builds a fresh MainActivity with the link as its data.
        val open = { token: String ->
            org.robolectric.Robolectric.buildActivity(MainActivity::class.java, Intent(MainSetup.app, MainActivity::class.java).setData(link(token))).setup()
        }
        // Returns the message text of the latest dialog that is still showing, or null.
        val message = { (org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<android.widget.TextView>(android.R.id.message))?.text?.toString() }

        open("wrong")
        // A wrong token must show the error dialog and leave the account unverified.
        MainSetup.settle { message() != null }
        assertEquals(MainSetup.app.getString(R.string.dialog_error_InvalidVerificationToken), message())
        assertFalse(account.emailVerified)

        // The token the servers hold for this account.
        open(account.emailVerifyToken!!)
        // The check on the message text keeps the earlier error dialog from satisfying the wait.
        MainSetup.settle { account.emailVerified && message()?.contains("verified") == true }
        assertTrue(account.emailVerified)
        assertEquals(MainSetup.app.getString(R.string.dialog_email_verified_message, account.email), message())
    }
}
