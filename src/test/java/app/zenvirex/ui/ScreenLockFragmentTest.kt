/*
 * Robolectric tests of the screen lock over the main activity. keyguard sets the shadow
 * KeyguardManager's secure flags and turns off biometric authentication, and it has to run before
 * startMain. lockedMain registers an account with one login and waits for a ScreenLockFragment
 * overlay. The tests unlock through the device credential activity result, check that switching
 * tabs leaves the lock in front, and check that without a secure keyguard the view model reports
 * UNSUPPORTED with no lock overlay.
 */
package app.zenvirex.ui

import android.app.Activity
import android.app.KeyguardManager
import app.zenvirex.R
import app.zenvirex.android.activities.main.MainActivity
import app.zenvirex.android.activities.main.MainSetup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreenLockFragmentTest {
    @Before
    fun setUp() = MainSetup.freshApp()

    @After
    fun tearDown() = MainSetup.cleanUp()

    /**
     * Both the keyguard-secure and device-secure flags get the same value, so a test never sees a
     * mix of the two.
     */
    private fun keyguard(secure: Boolean): Unit = shadowOf(MainSetup.app.getSystemService(KeyguardManager::class.java)).run {
        setIsKeyguardSecure(secure)
        setIsDeviceSecure(secure)
        // A device without enrolled biometrics: the prompt is unavailable, the unlock button
        // falls back to the credential screen.
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(
            MainSetup.app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(false)
    }

    /** Main of an account with a login, on a device with a secure lock screen: the lock shows over it. */
    private fun lockedMain(): MainActivity {
        keyguard(true)
        MainSetup.addLogin(MainSetup.register(), "Example", "alice", "https://example.com")
        val main = MainSetup.startMain().get()
        MainSetup.settle { main.getOverlayFragment() is ScreenLockFragment }
        return main
    }

    @Test
    fun aLockedMainUnlocksWithTheDeviceCredential() {
        val main = lockedMain()
        assertTrue(main.getOverlayFragment() is ScreenLockFragment)
        main.findViewById<android.view.View>(R.id.buttonScreenLockUnlock).performClick()
        // The unlock click is expected to start an activity for result with
        // ACTION_CONFIRM_DEVICE_CREDENTIAL. Feeding RESULT_OK back for the same intent is what
        // moves lockState to UNLOCKED and shows the logins fragment.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, request.intent.action)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null)
        MainSetup.settle { main.getLoginsFragment().isVisible }
        assertEquals(ScreenLockResult.UNLOCKED, main.getMainViewModel().lockState.value)
        assertTrue(main.getLoginsFragment().isVisible)
    }

    @Test
    fun whileLockedTheOtherTabsStayBehindTheLock() {
        val main = lockedMain()
        main.binding.bottomNavMain.selectedItemId = R.id.nav_devices
        main.binding.bottomNavMain.selectedItemId = R.id.nav_webapp
        // This is a plain idle with no condition, because the test checks that nothing changes.
        // Both tab selections must leave the lock overlay in place with the devices and web app
        // fragments hidden.
        app.zenvirex.testing.RegisteredApp.idle()
        assertTrue(main.getOverlayFragment() is ScreenLockFragment)
        assertFalse(main.getDevicesFragment().isVisible || main.getWebappFragment().isVisible)
    }

    @Test
    fun withoutASecureKeyguardTheLockIsUnsupported() {
        keyguard(false)
        MainSetup.addLogin(MainSetup.register(), "Example", "alice", "https://example.com")
        val main = MainSetup.startMain().get()
        // Checked straight after startMain with no settle: an insecure keyguard gives UNSUPPORTED
        // at once, and no lock overlay is shown.
        assertEquals(ScreenLockResult.UNSUPPORTED, main.getMainViewModel().lockState.value)
        assertFalse(main.getOverlayFragment() is ScreenLockFragment)
    }
}
