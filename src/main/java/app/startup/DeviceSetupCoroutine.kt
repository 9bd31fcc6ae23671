package app.startup

import android.content.Context
import platformservices.ServiceHub

internal suspend fun deviceSetupCoroutine(
    context: Context,
    flagOne: Boolean,
    flagTwo: Boolean
) {
    // Both flags are passed through unchanged and in this order.
    ServiceHub.shared.resetLocalAppData(context, flagOne, flagTwo)
}
