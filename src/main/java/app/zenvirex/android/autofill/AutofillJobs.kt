/*
 * Serves the autofill service in two directions: fillRequestJob answers a fill request, and
 * ingestLogin writes a submitted login back to the vault. Both read the vault logins through
 * AuthRepository and keep only those that FormOrigin.matches accepts. A fill request is parsed on
 * the Default dispatcher, its logins are read on the IO dispatcher, and the result goes back
 * through the FillCallback. ingestLogin collects package details for app origins, then calls
 * ingestLoginUpdate with the auth seed inside core.withAuth.
 */
package app.zenvirex.android.autofill

import android.content.pm.PackageManager
import android.service.autofill.FillCallback
import android.service.autofill.FillRequest
import app.zenvirex.R
import app.zenvirex.android.AuthRepository
import app.zenvirex.android.LoginModel
import app.zenvirex.core.ClientCore
import autofill.AutofillLogin
import autofill.AutofillNotifications
import autofill.AutofillResponseBuilder
import autofill.ParseRequestCoroutine
import chooser.ResetJob
import credentials.AppOrigin
import credentials.FillRequestData
import credentials.FormOrigin
import credentials.WebOrigin
import io.sentry.Sentry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * onFillRequest's work: parse the structure (ParseRequestCoroutine), then answer with one dataset
 * per vault login of the form's origin, each unlocked through AutofillPendingIntentActivity, plus
 * the search dataset (AutofillResponseBuilder). Nothing to offer answers null.
 */
internal fun fillRequestJob(service: OreoAutofillService, scope: CoroutineScope, request: FillRequest, callback: FillCallback): Job =
    scope.launch {
        try {
            // The last fill context holds the newest view structure of the autofill session.
            val structure = request.fillContexts.last().structure
            @Suppress("UNCHECKED_CAST")
            val parse = ParseRequestCoroutine(false, null, null, service, structure, request) as suspend CoroutineScope.() -> FillRequestData?
            val data = withContext(Dispatchers.Default, parse)
            // When parsing finds no usable form, the callback goes to
            // AutofillNotifications.completeFill and nothing else runs.
            if (data == null) {
                AutofillNotifications.completeFill(callback)
                return@launch
            }
            // Reading the repository happens off the main thread, and only the logins matching the
            // parsed origin are kept.
            val logins = withContext(Dispatchers.IO) {
                AuthRepository.getInstance(service.applicationContext).getLogins().filter { data.origin.matches(it) }
            }
            // Each matching login becomes one dataset whose pending intent comes from ResetJob. An
            // empty list still goes to the response builder.
            val datasets = logins.map { login ->
                AutofillLogin(login.title, login.username, null, ResetJob.createPendingIntent(service, login))
            }
            callback.onSuccess(AutofillResponseBuilder(data).buildResponse(service, datasets))
        } catch (e: Exception) {
            Timber.e(e, "onFillRequest failed")
            Sentry.captureException(e)
            callback.onFailure(null)
        }
    }

/** The eTLD+1 of a domain, approximated by its last two labels. */
private fun registrableDomain(domain: String): String = domain.split('.').takeLast(2).joinToString(".")

/**
 * Stores a login through the client core (ingestLoginUpdate): updates the vault login of this
 * origin with the same username, if there is one.
 */
internal suspend fun ingestLogin(service: OreoAutofillService, core: ClientCore, origin: FormOrigin, username: String?, password: String) {
    // With no username, only a single unambiguous match counts, so two matches give null. With a
    // username, the first match with that username is used.
    val existing = AuthRepository.getInstance(service.applicationContext).getLogins()
        .filter { origin.matches(it) }
        .let { matching -> if (username == null) matching.singleOrNull() else matching.firstOrNull { it.username == username } }
    var appId: String? = null
    var displayName: String? = null
    var signature: ByteArray? = null
    if (origin is AppOrigin) {
        val pm = service.packageManager
        appId = origin.identifier
        // If the package lookup fails, the label falls back to the package name.
        displayName = runCatching { pm.getApplicationLabel(pm.getApplicationInfo(appId, 0)).toString() }.getOrNull() ?: appId
        // Keeps the first signing certificate's bytes, or null when the lookup fails.
        @Suppress("DEPRECATION")
        signature = runCatching { pm.getPackageInfo(appId, PackageManager.GET_SIGNATURES).signatures?.firstOrNull()?.toByteArray() }.getOrNull()
    }
    val uri = (origin as? WebOrigin)?.let { "https://" + it.identifier }
    // loadKey can throw KeystoreLostException. When no existing login or username is found, an
    // empty string is passed in its place.
    core.withAuth {
        core.api.ingestLoginUpdate(
            core.keyHelper.loadKey(),
            existing?.loginId ?: "",
            username ?: "",
            password,
            "",
            uri,
            (origin as? WebOrigin)?.let { registrableDomain(it.identifier) },
            appId,
            displayName,
            signature,
            null,
        )
    }
}
