/*
 * Robolectric tests of WearMessenger against the Wearable test helpers. connectWatch registers a
 * watch by id, name, nearby flag and capabilities, and records the messages it receives, and the
 * After method disconnects all three ids used. One test checks that a request reaches only the
 * nearby watch with the unlock capability. The other checks how cancels are routed to a far watch.
 */
package m7

import com.google.android.gms.wearable.Wearable
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The phone side of the watch unlock: requests go to capable watches, nearby ones first. */
@RunWith(RobolectricTestRunner::class)
class WearMessengerTest {
    @After
    fun disconnect() {
        listOf("near", "far", "plain").forEach { Wearable.disconnectWatch(it) }
    }

    @Test
    fun unlockRequestsGoToNearbyCapableWatchesOnly() = runBlocking {
        val near = Wearable.connectWatch("near", "Watch", true, "wearable_unlock")
        val far = Wearable.connectWatch("far", "Old watch", false, "wearable_unlock")
        // near is nearby and capable, far is capable but not nearby, and plain is nearby without
        // the capability. Only near may get the request, whose payload holds the session id.
        val plain = Wearable.connectWatch("plain", "Band", true)
        val messenger = WearMessenger(RuntimeEnvironment.getApplication())

        messenger.requestUnlock("session-1")

        assertEquals(listOf("/wearable/unlock/request"), near.received.map { it.path })
        assertTrue(String(near.received[0].data).contains("session-1"))
        assertTrue(far.received.isEmpty())
        assertTrue(plain.received.isEmpty())
    }

    @Test
    fun cancelSkipsTheLocalNodeAndFallsBackToFarWatches() = runBlocking {
        val far = Wearable.connectWatch("far", "Old watch", false, "wearable_unlock")
        val messenger = WearMessenger(RuntimeEnvironment.getApplication())

        messenger.cancelUnlock("far")
        assertTrue(far.received.isEmpty())
        // cancelUnlock with far's own id sends far nothing. cancelPendingUnlocks, with only that
        // far capable watch connected, sends it exactly one cancel message.
        messenger.cancelPendingUnlocks()
        assertEquals(listOf("/wearable/unlock/cancel"), far.received.map { it.path })
    }
}
