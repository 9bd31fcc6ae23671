package app.startup

import android.content.Context
import platformservices.ServiceHub
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun deviceSetupCoroutine(
    context: Context,
    flagOne: Boolean,
    flagTwo: Boolean
) {
    // Both flags are passed through unchanged and in this order.
    ServiceHub.defaultLogger.resetLocalAppData(context, flagOne, flagTwo)
}

/** Class form of [deviceSetupCoroutine], run as a launch block (Java: `new DeviceSetupCoroutine(context, flagOne, flagTwo, null)`). */
internal class DeviceSetupCoroutine(
    private val context: Context,
    private val flagOne: Boolean,
    private val flagTwo: Boolean,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deviceSetupCoroutine(context, flagOne, flagTwo)
}
