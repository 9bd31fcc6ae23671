/*
 * Starts the referrer client's connection through awaitConnection, handing it the listener, and
 * returns what that call yields.
 */
package app.startup

import app.coroutines.awaitConnection
import com.android.installreferrer.api.InstallReferrerClient

internal suspend fun nodeQueryCoroutine(channel: InstallReferrerClient): Any? {
    return awaitConnection { listener ->
        channel.startConnection(listener)
    }
}
