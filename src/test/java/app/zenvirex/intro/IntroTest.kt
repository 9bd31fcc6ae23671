package app.zenvirex.intro

import android.view.View
import android.widget.TextView
import app.zenvirex.R
import app.zenvirex.android.StartTestSupport.email
import app.zenvirex.android.StartTestSupport.freshApp
import app.zenvirex.android.StartTestSupport.started
import app.zenvirex.android.StartTestSupport.waitFor
import app.zenvirex.android.activities.intro.IntroActivity
import app.zenvirex.android.activities.main.MainActivity
import app.zenvirex.android.activities.pair.PairActivity
import app.zenvirex.core.ClientCore
import app.zenvirex.core.registerAccountJob
import app.zenvirex.standin.StandInCore
import account.AccountState2
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The intro: registration by e-mail address, recovery with the backup code, the start code. */
@RunWith(RobolectricTestRunner::class)
class IntroTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun fresh() = freshApp()

    /** The intro on its registration page (reached with the real "next" button), the address typed. */
    private fun registrationPage(address: String): IntroActivity {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // Two presses of next lead from the first intro page to the registration page.
        intro.findViewById<View>(R.id.fabIntroNext).performClick()
        intro.findViewById<View>(R.id.fabIntroNext).performClick()
        // The field is waited for, because it exists only once the registration page is shown.
        waitFor { intro.findViewById<TextView>(R.id.editIntroRegEmail) }.text = address
        return intro
    }

    private fun submit(intro: IntroActivity) = intro.findViewById<View>(R.id.buttonIntroRegOk).performClick()

    @Test
    fun anAddressRegistersTheAccountAndOpensPairing() {
        val address = email()
        val intro = registrationPage(address)
        submit(intro)
        val next = waitFor { started(intro) }
        assertEquals(PairActivity::class.java.name, next.component!!.className)
        // Pairing is opened with the "onboarding" extra set to true.
        assertTrue(next.getBooleanExtra("onboarding", false))
        val account = StandInCore.core.findAccount(address)!!
        val stored = OnboardingPrefs.getInstance(app).prefs.getString("clientCoreParameters", "")!!
        assertTrue(stored.contains(account.userId))
        // Registration also leaves a backup in the account state.
        assertTrue(AccountState2.getInstance(app).hasBackup())
    }

    @Test
    fun aMalformedAddressShowsTheErrorAndAnEmptyOneIsNotSent() {
        val intro = registrationPage("not-an-address")
        val layout = intro.findViewById<TextInputLayout>(R.id.layoutIntroRegEmail)
        val ok = intro.findViewById<View>(R.id.buttonIntroRegOk)
        // The validation message shows as soon as the malformed address is typed, before anything
        // is sent.
        assertEquals(app.getString(R.string.intro_register_validation_email), layout.error)
        ok.performClick()
        // After OK is pressed, the message is replaced by the general e-mail error; waitFor
        // returns once it matches.
        waitFor { layout.error?.takeIf { it == app.getString(R.string.general_error_email) } }
        assertNull(started(intro))

        // An address of only spaces counts as empty.
        layout.editText!!.setText("  ")
        ok.performClick()
        assertNull(started(intro))
        // Pressing OK with it starts nothing and clears the error.
        assertNull(layout.error)
    }

    @Test
    fun aTakenAddressRecoversWithItsBackupCode() {
        // Another device holds the account and has set up its backup code.
        val address = email()
        val code = runBlocking {
            val core = ClientCore.getInstance(app)
            core.prepareOnboarding()
            core.withBackendLock { registerAccountJob(core, address, null, null, null, AccountState2.getInstance(app)) }
            core.unlock(false)
            // The code its backup-code screen shows.
            val code = core.withAuth { core.api.getBackupCode(core.keyHelper.loadKey()) } as String
            core.clearSession()
            code
        }
        freshApp()
        val intro = registrationPage(address)
        submit(intro)
        // Submitting a taken address leads to the recovery page instead of pairing.
        val first = waitFor { intro.findViewById<TextView>(R.id.editTextIntroRecoveryCode1) }
        val fields = listOf(R.id.editTextIntroRecoveryCode1, R.id.editTextIntroRecoveryCode2, R.id.editTextIntroRecoveryCode3,
            R.id.editTextIntroRecoveryCode4, R.id.editTextIntroRecoveryCode5, R.id.editTextIntroRecoveryCode6)
        assertNotNull(first)
        // The code is split at '-' and each part is typed into one of the six fields, in order;
        // zip stops at whichever list is shorter.
        code.split("-").zip(fields).forEach { (part, id) -> intro.findViewById<TextView>(id).text = part }
        intro.findViewById<View>(R.id.buttonIntroRecoveryOk).performClick()
        val next = waitFor { started(intro) }
        // A successful recovery opens the main screen directly, not pairing.
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val account = StandInCore.core.findAccount(address)!!
        assertTrue(OnboardingPrefs.getInstance(app).prefs.getString("clientCoreParameters", "")!!.contains(account.userId))
    }

    @Test
    fun anOrganizationAddressRegistersWithItsStartCode() {
        val domain = "org${System.nanoTime()}.example"
        // The domain includes nanoTime so each run gets an organization of its own.
        StandInCore.core.addOrganization("Acme", domain, "ACME7K2Q")
        val address = "ann@$domain"
        val intro = registrationPage(address)
        submit(intro)
        val field = waitFor { intro.findViewById<TextView>(R.id.editTextIntroStartcode) }
        // Only the last four characters of the start code ACME7K2Q, which the organization was
        // added with, are typed.
        field.text = "7K2Q"
        intro.findViewById<View>(R.id.buttonIntroStartcodeOk).performClick()
        val next = waitFor { started(intro) }
        assertEquals(PairActivity::class.java.name, next.component!!.className)
        assertNotNull(StandInCore.core.findAccount(address))
    }
}
