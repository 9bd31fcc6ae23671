/*
 * Dispatches a rejection intent by its action: each branch reads an id from the intent data, then
 * rejects a login, an unlock or a user confirmation through the service. Login and confirmation
 * rejections clear the session manager first. A null intent, an unknown action or a missing id
 * throws.
 */
package app.zenvirex.core

import android.content.Intent
import app.zenvirex.android.PushService
import app.proto.model.UserConfirmationResultType
import timber.log.Timber

internal suspend fun HandleRejectIntentJob(intent: Intent?, service: PushService) {
    when (intent?.action) {
        "login_reject" -> {
            // The id is the data URI's scheme-specific part, so "x:abc" yields "abc".
            val id = intent.data?.schemeSpecificPart
                ?: throw IllegalArgumentException("need id in intent data")
            Timber.i("reject login $id")
            service.sessionManager.clear()
            service.backendService.withAuth { service.backendService.api.rejectLogin(id) }
        }
        "unlock_reject" -> {
            val id = intent.data?.schemeSpecificPart
                ?: throw IllegalArgumentException("need id in intent data")
            service.rejectUnlock(id)
        }
        "user_confirmation_reject" -> {
            val id = intent.data?.schemeSpecificPart
                ?: throw IllegalArgumentException("need id in intent data")
            Timber.i("reject login $id")
            service.sessionManager.clear()
            service.backendService.sendMessage(id, UserConfirmationResultType.USER_CONFIRMATION_RESULT_TYPE_REJECTED)
        }
        else -> throw UnsupportedOperationException()
    }
}
