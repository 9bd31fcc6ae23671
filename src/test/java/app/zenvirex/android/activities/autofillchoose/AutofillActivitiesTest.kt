/*
 * Runs the two autofill activities under Robolectric against a vault holding two logins, and
 * checks the dataset each one returns. Setup registers an account, stores logins for alice and bob
 * through the core, and reads them back from AuthRepository to get their vault and login ids for
 * the intents. Each activity receives a client-state Bundle describing a username field and a
 * password field. On success it must finish with RESULT_OK and a Dataset under
 * EXTRA_AUTHENTICATION_RESULT, which filled() turns back into plain strings. settle() runs the
 * main looper until a condition on the activity holds.
 */
package app.zenvirex.android.activities.autofillchoose

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.service.autofill.Dataset
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager
import androidx.recyclerview.widget.RecyclerView
import app.zenvirex.R
import app.zenvirex.android.AuthRepository
import app.zenvirex.android.LoginModel
import app.zenvirex.core.ClientCore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.zenvirex.android.TestAccounts
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The two autofill activities: the per-login unlock and the login chooser, each returning the filled dataset. */
@RunWith(RobolectricTestRunner::class)
class AutofillActivitiesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var logins: List<LoginModel>

    /** A registered account whose vault holds two logins, as the sync leaves them in the repository. */
    @Before
    fun vault() {
        TestAccounts.register(started = true)
        // runBlocking runs the suspending core calls on the test thread. The LoginModels it
        // returns carry the ids the intents need.
        logins = runBlocking {
            val core = ClientCore.getInstance(app)
            for ((user, site) in listOf("alice" to "example.com", "bob" to "shop.test")) {
                // Each password is "pw-" plus the user, so the tests expect values such as ["bob",
                // "pw-bob"].
                core.withAuth { core.api.ingestLoginUpdate(core.keyHelper.loadKey(), "", user, "pw-$user", "", "https://$site", site, null, null, null, null) }
            }
            // The repository is attached to this core and its cache refreshed before the logins
            // are read.
            AuthRepository.getInstance(app).run { attach(core); updateCache(); getLogins() }
        }
    }

    /** The client state a fill response of a username + password form carries. */
    private fun clientState() = Bundle().apply {
        // The username field is id 1 and the password field id 2. The tests expect the dataset's
        // values in that order: username, then password.
        putParcelable("usernameId", AutofillId(1))
        putBoolean("fillUsername", true)
        putParcelableArrayList("genericPasswordIds", arrayListOf(AutofillId(2)))
        putString("webIdentifier", "example.com")
    }

    /**
     * Polls up to 300 times with 20 ms sleeps and returns the activity once [done] holds, so
     * filled() can read its result. It throws if [done] never holds.
     */
    private fun <A : Activity> settle(controller: ActivityController<A>, done: (A) -> Boolean): A {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(controller.get())) return controller.get()
            Thread.sleep(20)
        }
        throw AssertionError("activity did not get there")
    }

    private fun filled(activity: Activity): List<String> {
        // Checks for RESULT_OK before reading the extra, so a cancelled activity fails here
        // instead of with a null dataset.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val dataset = shadowOf(activity).resultIntent.getParcelableExtra<Dataset>(AutofillManager.EXTRA_AUTHENTICATION_RESULT)!!
        // Every field value must be a text value; a null entry fails through !!.
        return dataset.fieldValues.map { it!!.textValue.toString() }
    }

    /** A device with a secure lock screen and no biometric hardware: the unlock is the device credential screen. */
    private fun secureLockWithoutBiometrics() {
        // Both keyguard flags are set so the device reads as secured.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).run { setIsKeyguardSecure(true); setIsDeviceSecure(true) }
        // With biometrics reported unavailable, the activity is expected to start the device
        // credential screen for a result.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(false)
    }

    @Test
    fun pendingIntentActivityReturnsTheLoginAfterTheDeviceCredential() {
        val bob = logins.single { it.username == "bob" }
        secureLockWithoutBiometrics()
        val intent = Intent(app, AutofillPendingIntentActivity::class.java).putExtra("EXTRA_VAULT_ID", bob.vaultId)
            .putExtra("EXTRA_LOGIN_ID", bob.loginId).putExtra(AutofillManager.EXTRA_CLIENT_STATE, clientState())
        val controller = Robolectric.buildActivity(AutofillPendingIntentActivity::class.java, intent).setup()
        // Captures the credential screen started for a result, so its intent can be answered
        // below. The activity is expected to use request code 1.
        val credential = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(1, credential.requestCode)

        // Plays back a passed device credential to the waiting activity.
        shadowOf(controller.get()).receiveResult(credential.intent, Activity.RESULT_OK, null)
        assertEquals(listOf("bob", "pw-bob"), filled(settle(controller) { it.isFinishing }))
    }

    @Test
    fun pendingIntentActivityCancelsWithoutLoginOrCredential() {
        // This intent has a vault id but no login id. The activity is expected to finish at once
        // with RESULT_CANCELED, before any unlock.
        val noLogin = Robolectric.buildActivity(AutofillPendingIntentActivity::class.java,
            Intent(app, AutofillPendingIntentActivity::class.java).putExtra("EXTRA_VAULT_ID", "v")).setup().get()
        assertTrue(noLogin.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noLogin).resultCode)

        secureLockWithoutBiometrics()
        val bob = logins.single { it.username == "bob" }
        val controller = Robolectric.buildActivity(AutofillPendingIntentActivity::class.java, Intent(app, AutofillPendingIntentActivity::class.java)
            .putExtra("EXTRA_VAULT_ID", bob.vaultId).putExtra("EXTRA_LOGIN_ID", bob.loginId).putExtra(AutofillManager.EXTRA_CLIENT_STATE, clientState())).setup()
        val credential = shadowOf(controller.get()).nextStartedActivityForResult
        // A cancelled credential screen must turn into a cancelled autofill result.
        shadowOf(controller.get()).receiveResult(credential.intent, Activity.RESULT_CANCELED, null)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).resultCode)
    }

    @Test
    fun chooserFindsALoginByATypedWordAndReturnsIt() {
        val intent = Intent(app, AutofillChooseActivity::class.java).putExtra("EXTRA_FORM_ORIGIN_WEB", "example.com")
            .putExtra(AutofillManager.EXTRA_CLIENT_STATE, clientState())
        val controller = Robolectric.buildActivity(AutofillChooseActivity::class.java, intent).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.listAutofillLogins)
        // Waits until both logins are listed before filtering, so the drop to one item below comes
        // from the search.
        settle(controller) { list.adapter!!.itemCount >= 2 }

        // The query "shop" is set without submitting. Of alice at example.com and bob at
        // shop.test, only bob's login is expected to match.
        controller.get().findViewById<androidx.appcompat.widget.SearchView>(R.id.searchChooser).setQuery("shop", false)
        settle(controller) { list.adapter!!.itemCount == 1 }
        // No layout pass has run on the list in the test, so it is measured and laid out by hand.
        // Without this, position 0 has no view holder to click.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(listOf("bob", "pw-bob"), filled(settle(controller) { it.isFinishing }))
    }
}
