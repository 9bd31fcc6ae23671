/*
 * Looks up what the entered address may do and drives the registration page through the view
 * model's state. The lookup and the account registration run on the IO dispatcher, and the
 * start-code icon is decoded on Default. Each outcome ends in one state write: REGISTERED, INPUT
 * with a start-code page added, or ERROR_DETAILS with the exception kept in viewModel.error. Every
 * refusal is thrown, so the same handler catches it.
 */
package app.zenvirex.intro

import account.AccountState2
import android.graphics.Bitmap
import app.proto.model.RegistrationInfoStatus
import app.zenvirex.android.activities.intro.IntroActivity
import app.zenvirex.core.AuthenticatorResult
import app.zenvirex.core.ClientCore
import app.zenvirex.core.NodeDomainException
import app.zenvirex.core.registerAccountJob
import app.zenvirex.core.stringRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import onboarding.OnboardingPrefs

/**
 * The registration decision, started by [IntroClickListener] with a non-blank address. The core
 * tells what the address may do: a free address is registered (REGISTERED, then pairing); one
 * that needs a start code gets the start-code page; a taken one ends in the error its status
 * names, which the page's observer turns into the recovery page or a message.
 */
class SubmitEmailTask(
    private val fragment: RegistrationFragment,
    private val email: String,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        // Set before any work so the page can show progress; each path through the try below
        // replaces it.
        viewModel.state.value = ErrorState.SUBMITTING_REGISTRATION
        // requireContext is outside the try, so a detached fragment throws out of the task instead
        // of ending in ERROR_DETAILS.
        val context = fragment.requireContext().applicationContext
        try {
            val core = ClientCore.getInstance(context)
            val info = withContext(Dispatchers.IO) { core stringRequest email }
            when (info.status) {
                // A reserved verified-domain address is registered exactly like a free one.
                RegistrationInfoStatus.REGISTRATION_INFO_STATUS_AVAILABLE_FREE,
                RegistrationInfoStatus.REGISTRATION_INFO_STATUS_UNAVAILABLE_RESERVED_VERIFIED_DOMAIN -> {
                    // The stored referrer id goes along with the registration, or null when none
                    // was saved.
                    val referrerId = OnboardingPrefs.Companion.getInstance(context).prefs.getString("referrerId", null)
                    withContext(Dispatchers.IO) {
                        core.withBackendLock {
                            registerAccountJob(core, email, referrerId, null, null, AccountState2.Companion.getInstance(context))
                        }
                    }
                    viewModel.state.value = ErrorState.REGISTERED
                }
                RegistrationInfoStatus.REGISTRATION_INFO_STATUS_AVAILABLE_START_CODE_REQUIRED -> {
                    // A start-code status without organization data cannot build the next page, so
                    // it becomes an error through the catch below.
                    val organization = info.organization ?: throw IllegalStateException("Start code required without organization!")
                    // The icon stays null when the organization sends none; otherwise the
                    // decoder's result is used, and that may itself be null.
                    val icon = organization.icon?.let {
                        @Suppress("UNCHECKED_CAST")
                        withContext(Dispatchers.Default, Base64ImageDecoder(it, null) as suspend CoroutineScope.() -> Bitmap?)
                    }
                    // INPUT returns this page to editing before the start-code page is added with
                    // the prefix, profile id, name and icon.
                    viewModel.state.value = ErrorState.INPUT
                    (fragment.j() as? IntroActivity)?.addProfilePage(
                        email, organization.startCodePrefix, organization.profileId, OrganizationInfo(organization.name, icon)
                    )
                }
                // Both backup-code statuses map to the same EmailTaken result.
                RegistrationInfoStatus.REGISTRATION_INFO_STATUS_UNAVAILABLE_RECOVER_VIA_BACKUP_CODE,
                RegistrationInfoStatus.REGISTRATION_INFO_STATUS_UNAVAILABLE_RECOVER_VIA_BACKUP_CODE_OR_ADMIN ->
                    throw taken(AuthenticatorResult.EmailTaken)
                RegistrationInfoStatus.REGISTRATION_INFO_STATUS_UNAVAILABLE_RECOVER_VIA_ADMIN ->
                    throw taken(AuthenticatorResult.EmailTakenOrgAdminRecoverable)
                RegistrationInfoStatus.REGISTRATION_INFO_STATUS_UNAVAILABLE_ADMIN_ACTION_REQUIRED ->
                    throw taken(AuthenticatorResult.EmailInviteNotActive)
                RegistrationInfoStatus.REGISTRATION_INFO_STATUS_UNAVAILABLE_NOT_RECOVERABLE ->
                    throw taken(AuthenticatorResult.EmailTakenNotRecoverable)
                else -> throw IllegalStateException("Unknown registration status ${info.status}!")
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled task shows no error.
            if (e is kotlinx.coroutines.CancellationException) throw e
            viewModel.error = e
            viewModel.state.value = ErrorState.ERROR_DETAILS
        }
    }

    /**
     * Carries only the result's code and name; the other constructor arguments are null.
     */
    private fun taken(result: AuthenticatorResult) =
        NodeDomainException(result.code, result.name, null, null, null, null)
}
