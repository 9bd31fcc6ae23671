package app.zenvirex.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.zenvirex.testing.RegisteredApp
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** What the start and onboarding tests share: a fresh app as the start makes it, and a bounded wait. */
object StartTestSupport {
    /** A fresh app: the singletons forgotten (the node and its stand-in core run on for the JVM, as on a device). */
    fun freshApp() {
        RegisteredApp.fresh()
        ShadowChoreographer.setPaused(true)
    }

    /** Runs the main looper a frame at a time (background work beside it) until [check] gives a value. */
    fun <T> waitFor(millis: Long = 15000, check: () -> T?): T {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            check()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** The next activity started from [activity] or from the application. */
    fun started(activity: Activity?): Intent? =
        activity?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun email() = "user${System.nanoTime()}@example.com"
}
