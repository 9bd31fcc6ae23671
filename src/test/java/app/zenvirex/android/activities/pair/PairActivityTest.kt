package app.zenvirex.android.activities.pair

import android.Manifest
import android.content.Intent
import android.view.View
import app.zenvirex.R
import app.zenvirex.android.activities.main.MainActivity
import app.zenvirex.standin.StandInCore
import app.zenvirex.testing.QrFrame
import app.zenvirex.testing.RegisteredApp.app
import app.zenvirex.testing.RegisteredApp.register
import app.zenvirex.testing.RegisteredApp.idle
import app.zenvirex.testing.RegisteredApp.settle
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
import org.robolectric.shadows.ShadowChoreographer
import pairing.PairScanFragment
import pairing.PairWaitFragment
import pairing.PairOnboardingSuccessFragment
import app.zenvirex.core.refreshSessionList
import kotlinx.coroutines.runBlocking
import android.widget.TextView
import pairing.PairOnboardingFragment
import pairing.PermissionState
import pairing.PinPairingFragment
import java.util.Base64
import java.io.File
import androidx.camera.lifecycle.ProcessCameraProvider

/** Pairing a browser: by its QR code (filmed by the camera stand-in, or a frame fed to the scan screen's analyzer) and by PIN. */
@RunWith(RobolectricTestRunner::class)
class PairActivityTest {
    private val email = "pair${System.nanoTime()}@example.com"
    private val account get() = StandInCore.core.findAccount(email)!!

    @Before
    fun registered() {
        // As right after the intro's registration: the core is not started yet (the screen's view model starts it).
        register(email, started = false)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun noCameraImage() { System.clearProperty("camera.image") }

    /** The QR code a browser shows: the web app's /qr page with the channel key (URL-safe Base64) as fragment. */
    private fun browserQr(): String {
        val key = Base64.getDecoder().decode(StandInCore.core.browserOffersPairing("Firefox on Linux", "firefox"))
        return "https://vault.example/qr#" + Base64.getUrlEncoder().encodeToString(key)
    }

    private fun start(intent: Intent = Intent(app, PairActivity::class.java)): PairActivity {
        val activity = Robolectric.buildActivity(PairActivity::class.java, intent).setup().get()
        settle { activity.currentFragment != null }
        return activity
    }

    private fun PairActivity.scan(text: String?) = (currentFragment as PairScanFragment).analysisCallback.analyze(QrFrame(text))

    private fun PairActivity.press(digits: String) = digits.forEach { d ->
        findViewById<View>(app.resources.getIdentifier("buttonPinPad$d", "id", app.packageName)).performClick()
    }

    /** The camera stand-in films the browser's QR code; CameraX, bound by the scan screen, hands its frames to the analyzer. */
    private fun filmBrowserQr() {
        val image = File.createTempFile("browser-qr", ".png").apply { deleteOnExit() }
        QrFrame.writePng(browserQr(), image)
        System.setProperty("camera.image", image.path)
        ProcessCameraProvider.getInstance(app).get().shutdownAsync().get()
    }

    private fun scansAndReturnsToMain(activity: PairActivity) {
        assertTrue(settle { activity.isFinishing })
        assertEquals(listOf("Firefox on Linux"), account.sessions.values.map { it.description })
        assertEquals(-1, shadowOf(activity).resultCode)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun scannedQrCodePairsTheBrowserAndReturnsToMain() {
        filmBrowserQr()
        scansAndReturnsToMain(start())
    }

    @Test
    fun scanScreenOpenedWhenTheCameraIsSetUpAlreadyScans() {
        filmBrowserQr()
        // As after an earlier scan: the camera provider is there when the screen comes in, so the
        // preview starts before the window's first frame attaches its views (frames come as the clock runs).
        ProcessCameraProvider.getInstance(app).get()
        ShadowChoreographer.setPaused(true)
        scansAndReturnsToMain(start())
    }

    @Test
    fun loginRequestIsPairedByItsPin() {
        val channel = StandInCore.core.browserRequestsLogin(email, "Chrome on Mac")
        // As the login notification opens it: the channel only; the PIN comes from claiming the channel.
        val activity = start(Intent(app, PairActivity::class.java).putExtra("channelId", channel))
        assertTrue(activity.currentFragment is PinPairingFragment)
        assertTrue(settle { account.loginChannels[channel]!!.sas != null })

        activity.press(account.loginChannels[channel]!!.sas!!)

        assertTrue(settle { activity.isFinishing })
        assertEquals(listOf("Chrome on Mac"), account.sessions.values.map { it.description })
        assertTrue(account.loginChannels[channel]!!.completed)
    }

    @Test
    fun loginRequestArrivingWhileScanningOpensItsPinScreen() {
        val activity = start()
        assertTrue(activity.currentFragment is PairScanFragment)
        // On the core's thread, so that its event goes out at once (as the servers push it).
        val request = java.util.concurrent.CompletableFuture<String>()
        StandInCore.post { request.complete(StandInCore.core.browserRequestsLogin(email, "Edge on Windows")) }
        val channel = request.get()

        assertTrue(settle { activity.currentFragment is PinPairingFragment })
        assertTrue(settle { account.loginChannels[channel]!!.sas != null })
        activity.press(account.loginChannels[channel]!!.sas!!)
        assertTrue(settle { activity.isFinishing })
        assertEquals(listOf("Edge on Windows"), account.sessions.values.map { it.description })
    }

    @Test
    fun onboardingLeadsThroughScanWaitAndSuccess() {
        val activity = start(Intent(app, PairActivity::class.java).putExtra("onboarding", true).putExtra("clearSessions", true))
        assertTrue(activity.currentFragment is PairOnboardingFragment)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.imagePairBack).visibility)
        activity.findViewById<View>(R.id.layoutOnboarding1).performClick()
        assertTrue(settle { activity.currentFragment is PairScanFragment })

        activity.scan(browserQr())

        // Onboarding stays open after the scan: the session list decides between wait and success.
        assertTrue(settle { account.sessions.size == 1 })
        idle()
        assertFalse(activity.isFinishing)
        val core = activity.getViewModel().client
        assertTrue(settle { activity.currentFragment is PairWaitFragment })

        // The browser's first unlock, approved on the phone, completes the onboarding.
        runBlocking { core.refreshToken(account.sessions.keys.single()) }
        assertTrue(settle { activity.currentFragment is PairOnboardingSuccessFragment })
        assertEquals("Firefox on Linux", activity.findViewById<TextView>(R.id.textPairOnboardingSuccessSession).text.toString())
        activity.findViewById<View>(R.id.buttonPairOnboardingSuccess).performClick()
        assertTrue(settle { activity.isFinishing })
    }

    @Test
    fun wrongPinResetsAndUnreadableOrForeignCodesDoNotPair() {
        val channel = StandInCore.core.browserRequestsLogin(email)
        val activity = start(Intent(app, PairActivity::class.java).putExtra("channelId", channel))
        assertTrue(settle { account.loginChannels[channel]!!.sas != null })
        val sas = account.loginChannels[channel]!!.sas!!
        val wrong = sas.map { '0' + ('9' - it) }.joinToString("")
        activity.press(wrong)
        val pin = (activity.currentFragment as PinPairingFragment).viewModel.value as pairing.ChannelViewModel
        assertTrue(settle { pin.state.value == pairing.PairingState.PIN_INCORRECT })
        assertTrue(settle { pin.state.value == pairing.PairingState.START && pin.pin.value == "" })
        assertTrue(account.sessions.isEmpty())
        assertFalse(account.loginChannels[channel]!!.secretSent)

        val scanner = start()
        val fragment = scanner.currentFragment as PairScanFragment
        val blank = QrFrame(null)
        fragment.analysisCallback.analyze(blank)
        idle()
        assertTrue(blank.closed)
        assertEquals(PermissionState.SCANNING, fragment.pairViewModel.progress.value)
        // A QR code that is no pairing link, then one whose channel no browser offers.
        scanner.scan("https://vault.example/help")
        assertTrue(settle { fragment.pairViewModel.progress.value == PermissionState.ERROR_INVALID_CODE })
        assertEquals(View.VISIBLE, fragment.binding.textPairScanErrorDescription.visibility)
    }
}
