/*
 * Runs restartHelper in a child scope, then either kills the current process or starts the splash
 * screen.
 */
package app.startup

import android.content.Context
import android.os.Process
import app.zenvirex.android.SplashActivity
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

internal suspend fun processRestartCoroutine(
    killProcess: Boolean,
    context: Context,
    flagTwo: Boolean,
    checkJob: Lazy<*>
) {
    // coroutineScope returns only after restartHelper and any children started in this scope
    // finish, so the restart step comes last.
    coroutineScope {
        restartHelper(flagTwo, context, killProcess, checkJob)
    }
    if (killProcess) {
        try {
            Process.killProcess(Process.myPid())
        } catch (e: Exception) {
            // Failures from killing the process are logged, not rethrown.
            Timber.e(e)
        }
    } else {
        SplashActivity.start(context)
    }
}
