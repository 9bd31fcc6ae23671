/*
 * Deletes a registered account through DeleteAccountActivity's confirm dialog and checks three
 * results: the StandInCore account is flagged deleted, onboarding is no longer set up, and
 * SplashActivity is the next activity started. MainSetup gives the test a fresh app and uproots
 * the Timber trees after it.
 */
package app.zenvirex.android.activities.deleteaccount

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.zenvirex.R
import app.zenvirex.android.activities.main.MainSetup
import onboarding.OnboardingPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DeleteAccountActivityTest {
    @Before
    fun setUp() = MainSetup.freshApp()

    @After
    fun tearDown() = MainSetup.cleanUp()

    @Test
    fun confirmingDeletesThePrivateAccountAndLeavesTheDeviceUnset() {
        val account = MainSetup.register()
        val activity = Robolectric.buildActivity(DeleteAccountActivity::class.java).setup().get()
        // Waits until the repository has an account state before pressing delete, so the dialog is
        // built for the loaded account.
        MainSetup.settle { activity.viewModel.repository.accountState.value != null }
        activity.findViewById<android.view.View>(R.id.buttonDelete).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // A private profile is deleted, not only reset.
        assertEquals(activity.getString(R.string.deleteaccount_dialog_ok_delete), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The deletion finishes off the main thread, so the test polls for both conditions before
        // asserting them.
        MainSetup.settle { account.deleted && !OnboardingPrefs.getInstance(MainSetup.app).isSetUp() }
        assertTrue(account.deleted)
        assertFalse(OnboardingPrefs.getInstance(MainSetup.app).isSetUp())
        assertEquals(app.zenvirex.android.SplashActivity::class.java.name, shadowOf(MainSetup.app).nextStartedActivity.component?.className)
    }
}
