/*
 * Returns true when at least five of the previous seven days appear in the stored unlockDays set.
 */
package app.splash

import app.startup.UnlockDayPrefs
import java.util.Date

suspend fun UnlockViewModel.hasRecentUnlocksCoroutine(): Boolean {
    val unlockDayPrefs = UnlockDayPrefs.from(appContext())
    val now = Date()
    val days = unlockDayPrefs.prefs.getStringSet("unlockDays", emptySet()) as Set<String>
    // Today is skipped; it = 1 gives exactly 24 hours ago.
    val daysBack = (1..7).map {
        Date(now.time - it * (24 * 60 * 60 * 1000L))
    }
    val recentDays = daysBack.count {
        UnlockDayPrefs.dayFormat.format(it) in days
    }
    return recentDays >= 5
}
