/*
 * Acts as a single Function1 whose behavior is picked by caseId, with every case casting the
 * captured target to the type that case expects. invoke() routes each caseId to a handler method
 * or an inline branch. The handlers work on recovery, registration, keystore-check and restore
 * screens, session lists and dialogs, update info, and repository refreshes. Cases 24 to 26 return
 * strings built from collection, map or text content, and every other handled case returns Unit. A
 * target of the wrong type for its caseId fails with a ClassCastException at the first cast.
 */
package q2

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.text.format.DateUtils
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.zenvirex.R
import app.zenvirex.android.AuthRepository
import app.zenvirex.android.SplashActivity
import app.zenvirex.android.activities.autofillchoose.AutofillPendingIntentActivity
import app.zenvirex.android.activities.mivitia.MiviTiaActivity
import app.zenvirex.android.activities.intro.IntroActivity
import app.zenvirex.android.activities.keystorelost.KeystoreLostActivity
import app.zenvirex.android.activities.main.MainActivity
import app.zenvirex.android.activities.main.WebappWebview
import app.zenvirex.android.activities.restore.RestoreActivity
import app.zenvirex.core.AuthenticatorResult
import app.zenvirex.core.LifecycleViewModel
import app.zenvirex.core.NodeDomainException
import app.zenvirex.core.SecondStatusViewModel
import app.zenvirex.core.SessionLiveData
import app.zenvirex.core.SessionModel
import app.zenvirex.core.StatusViewModel
import app.zenvirex.core.refreshBackupCodeCoroutine
import app.zenvirex.core.refreshSessionListJob
import app.zenvirex.core.source
import app.zenvirex.intro.ErrorState
import app.zenvirex.intro.InputState
import app.zenvirex.intro.RecoveryFragment
import app.zenvirex.intro.RegistrationFragment
import io.sentry.Sentry
import java.util.Date
import java.util.concurrent.CancellationException
import keystorecheck.KeystoreCheckState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pairing.PairActivityLauncher
import restore.RestoreState
import timber.log.Timber
import app.zenvirex.ui.SessionInfoDialogFragment
import mivitia.UpdateViewModel
import helpers.CoroutineHelpers

/* Function object whose behavior is chosen by caseId; every case works on the captured target. */
@OptIn(DelicateCoroutinesApi::class)
class MultiCaseLambda(@JvmField val target: Any?, @JvmField val caseId: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Case 14 acts only when info.a equals 3 and otherwise ignores the update. Case 15, or any
     * other caseId routed here, passes every update on to the view model's updateState without
     * filtering.
     */
    fun onUpdateInfo(info: ga.a_2) {
        when (caseId) {
            14 ->
                if (info.a == 3) {
                    val activity = target as MiviTiaActivity
                    activity.startResolution(info)
                }
            else -> (target as UpdateViewModel).updateState.k(info)
        }
    }

    /**
     * Only case 13 does anything with the completion here: it finishes the activity whether or not
     * a Throwable was passed in.
     */
    fun onCompletion(e: Throwable?) {
        when (caseId) {
            13 -> (target as AutofillPendingIntentActivity).finish()
            else -> {
                throw NullPointerException()
            }
        }
    }

    /**
     * Case 11 publishes the earliest pending unlock request. Case 19 fills in the session info
     * dialog from the list or closes it. A null list is handled differently in the two cases: case
     * 11 publishes null, and case 19 logs and hands off to the fragment.
     */
    fun onSessions(sessions: List<*>?) {
        when (caseId) {
            11 -> {
                val liveData = target as SessionLiveData
                // Stays null when the list is null or no session has an unlockRequestAt, so
                // observers then receive null.
                var earliest: SessionModel? = null
                if (sessions != null) {
                    // Sessions without an unlockRequestAt are dropped before minByOrNull, so the
                    // !! below cannot fail. For example, requests at 10:05, none and 09:50 give
                    // the 09:50 session.
                    earliest = sessions
                        .filter { (it as SessionModel).unlockRequestAt != null }
                        .minByOrNull { (it as SessionModel).unlockRequestAt!! } as SessionModel?
                }
                liveData.j(earliest)
            }
            else -> {
                if (sessions != null) {
                    val dialogFragment = target as SessionInfoDialogFragment
                    val viewModel = dialogFragment.viewModel
                    // Looks up the session whose id matches the dialog's sessionId and stores it
                    // on the view model, or stores null if none matches. A non-null but empty list
                    // therefore takes the same early-return path as a list without the session.
                    viewModel.repository = sessions.firstOrNull {
                        dialogFragment.sessionId.value == (it as SessionModel).sessionId
                    } as SessionModel?
                    val session = dialogFragment.viewModel.repository
                    if (session == null) {
                        val dialog = dialogFragment.Y0
                        if (dialog is com.google.android.material.bottomsheet.BottomSheetDialog) {
                            // The behavior is built by getBehavior() when still null, so reading
                            // hideable below cannot hit a null behavior.
                            if (dialog.behavior == null) {
                                dialog.behavior
                            }
                            @Suppress("UNUSED_VARIABLE")
                            val hideable = dialog.behavior.isHideable
                        }
                        // After this call the method returns before touching any binding, so no
                        // view is filled from a missing session.
                        dialogFragment.Y(false, false)
                        return
                    }
                    dialogFragment.binding.textSessionTitle.text = session.description
                    // Self-unlocking sessions hide the login toggle and always show the logged-in
                    // bar colour, whatever unlockedUntil holds.
                    if (session.isSelfUnlocking) {
                        dialogFragment.binding.layoutSessionLoginToggle.visibility = View.GONE
                        dialogFragment.binding.textSessionSubTitle.setText(R.string.list_status_self_unlocking)
                        val statusBar = dialogFragment.binding.layoutSessionSheetBar
                        val context = dialogFragment.U()
                        statusBar.setBackgroundColor(ContextCompat.getColor(context, R.color.background_bar_loggedin))
                    } else {
                        dialogFragment.binding.layoutSessionLoginToggle.visibility = View.VISIBLE
                        val now = Date()
                        val expiresAt = session.unlockedUntil
                        var activeUntil: Date? = null
                        // An unlockedUntil at or before now counts as not unlocked, so an expired
                        // session shows the locked layout below.
                        if (expiresAt != null && expiresAt.after(now)) {
                            activeUntil = expiresAt
                        }
                        if (activeUntil != null) {
                            // Whole hours are taken by integer division. With 2 h 30 min left,
                            // seconds is 9000 and hours is 2, so the plural text gets 2. With 45
                            // min left, hours is 0 and the short text is used.
                            val seconds = (activeUntil.time - System.currentTimeMillis()) / 1000
                            val hours = (seconds / 60L / 60L).toInt()
                            if (hours > 0) {
                                dialogFragment.binding.textSessionSubTitle.text = dialogFragment.o()
                                    .getQuantityString(R.plurals.session_info_login_remaining, hours, hours)
                            } else {
                                dialogFragment.binding.textSessionSubTitle.text =
                                    dialogFragment.p(R.string.session_info_login_remaining_short)
                            }
                            val statusBar = dialogFragment.binding.layoutSessionSheetBar
                            val context = dialogFragment.U()
                            statusBar.setBackgroundColor(ContextCompat.getColor(context, R.color.background_bar_loggedin))
                            // The switch and its label follow the unlocked state: checked with the
                            // logout text while unlocked, unchecked with the login text while
                            // locked.
                            dialogFragment.binding.switchSessionLoginOut.isChecked = true
                            dialogFragment.binding.textSessionLoginOut.text = dialogFragment.p(R.string.button_session_logout)
                        } else {
                            dialogFragment.binding.textSessionSubTitle.text = dialogFragment.p(R.string.list_status_locked)
                            val statusBar = dialogFragment.binding.layoutSessionSheetBar
                            val context = dialogFragment.U()
                            statusBar.setBackgroundColor(ContextCompat.getColor(context, R.color.background_bar_loggedout))
                            dialogFragment.binding.switchSessionLoginOut.isChecked = false
                            dialogFragment.binding.textSessionLoginOut.text = dialogFragment.p(R.string.button_session_login)
                        }
                    }
                    dialogFragment.binding.imageSessionIcon.setImageResource(session.icon.iconRes)
                    val createdAtView = dialogFragment.binding.textSessionInfoCreatedAt
                    createdAtView.text = dialogFragment.o().getString(
                        R.string.session_info_created_at,
                        DateUtils.formatDateTime(dialogFragment.U(), session.createdAt.time, 16)
                    )
                    val lastSeen = session.lastUsedAt
                    // A last-used time that falls today shows the fixed "today" text. Any other
                    // time is formatted as a relative date and time.
                    val lastSeenText: CharSequence = if (DateUtils.isToday(lastSeen.time)) {
                        dialogFragment.p(R.string.today)
                    } else {
                        DateUtils.getRelativeDateTimeString(dialogFragment.U(), lastSeen.time, 86400000L, 345600000L, 16)
                    }
                    val lastSeenView = dialogFragment.binding.textSessionInfoLastUsedAt
                    lastSeenView.text = dialogFragment.o().getString(R.string.session_info_last_seen, lastSeenText)
                    return
                }
                // Reached only when the list is null. The debug log is written only if at least
                // one Timber tree is planted, and the fragment call follows either way.
                val dialogFragment = target as SessionInfoDialogFragment
                val tree = Timber.Forest
                if (Timber.treeCount > 0) {
                    tree.d(null as Throwable?, "Received empty SessionLiveData! Closing SessionInfoDialog")
                }
                dialogFragment.c0()
            }
        }
    }

    /**
     * Both branches read source before launching, so the coroutine works with the value that was
     * current at call time. Case 8 uses Main.immediate and may start in the same frame when
     * already on the main thread. Case 10 uses Main, so its start is always dispatched.
     */
    fun launchRefresh() {
        when (caseId) {
            8 -> {
                val viewModel = target as StatusViewModel
                val source = viewModel.source
                // GlobalScope ties the refresh to no lifecycle, so it keeps running after the view
                // model is cleared.
                GlobalScope.launch(Dispatchers.Main.immediate) {
                    viewModel.refreshSessionListJob(source)
                }
            }
            else -> {
                val viewModel = target as SecondStatusViewModel
                val source = viewModel.source
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.refreshSessionListJob(source)
                }
            }
        }
    }

    /**
     * The returned value is Unit for every handler case. Only cases 24, 25 and 26 return a String.
     * Several caseIds share a handler, which then branches on caseId itself.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            13 -> {
                onCompletion(p1 as Throwable?)
                Unit
            }
            8, 10 -> {
                launchRefresh()
                Unit
            }
            9, 12, 20 -> {
                onRepositoryChange()
                Unit
            }
            11, 19 -> {
                onSessions(p1 as List<*>?)
                Unit
            }
            14, 15 -> {
                onUpdateInfo(p1 as ga.a_2)
                Unit
            }
            16 -> {
                // Each recovery state sets the full set of inputs, button, progress text, progress
                // bar and error text, so the screen does not depend on which state came before.
                when (p1 as InputState?) {
                    InputState.INPUT -> {
                        val fragment = target as RecoveryFragment
                        // All recovery code fields are re-enabled together with the OK button so
                        // the user can edit and resubmit.
                        for (text in fragment.editTextRecoveryCodes) {
                            text.isEnabled = true
                        }
                        fragment.binding.buttonIntroRecoveryOk.isEnabled = true
                        fragment.binding.textIntroRecoveryProgress.visibility = View.GONE
                        fragment.binding.progressIntroRecovery.visibility = View.GONE
                        fragment.binding.textIntroRecoveryError.visibility = View.GONE
                    }
                    InputState.SUBMITTING -> {
                        val fragment = target as RecoveryFragment
                        // The keyboard is hidden only while the fragment is attached to an
                        // activity. The animated transition and the disabling happen either way.
                        val activity = fragment.j()
                        if (activity != null) {
                            CoroutineHelpers.hideKeyboard(activity)
                        }
                        // The transition starts before the views change so that these visibility
                        // changes animate.
                        TransitionManager.beginDelayedTransition(fragment.v0_3 as ViewGroup)
                        for (text in fragment.editTextRecoveryCodes) {
                            text.isEnabled = false
                        }
                        fragment.binding.buttonIntroRecoveryOk.isEnabled = false
                        fragment.binding.textIntroRecoveryProgress.visibility = View.VISIBLE
                        fragment.binding.textIntroRecoveryProgress.setText(R.string.intro_recovery_progress_1)
                        // The progress bar shows only while submitting. SUBMIT_SUCCESS hides it
                        // again and keeps only the second progress text.
                        fragment.binding.progressIntroRecovery.visibility = View.VISIBLE
                        fragment.binding.textIntroRecoveryError.visibility = View.GONE
                    }
                    InputState.SUBMIT_SUCCESS -> {
                        val fragment = target as RecoveryFragment
                        val activity = fragment.j()
                        if (activity != null) {
                            CoroutineHelpers.hideKeyboard(activity)
                        }
                        TransitionManager.beginDelayedTransition(fragment.v0_3 as ViewGroup)
                        for (text in fragment.editTextRecoveryCodes) {
                            text.isEnabled = false
                        }
                        fragment.binding.buttonIntroRecoveryOk.isEnabled = false
                        fragment.binding.textIntroRecoveryProgress.setText(R.string.intro_recovery_progress_2)
                        fragment.binding.textIntroRecoveryProgress.visibility = View.VISIBLE
                        fragment.binding.progressIntroRecovery.visibility = View.GONE
                        fragment.binding.textIntroRecoveryError.visibility = View.GONE
                    }
                    InputState.SUCCESS -> {
                        val activity = (target as RecoveryFragment).j()
                        // Navigation happens only when the host is an IntroActivity. Otherwise
                        // SUCCESS changes nothing on screen.
                        val introActivity = if (activity is IntroActivity) activity else null
                        if (introActivity != null) {
                            val intent = Intent(introActivity, MainActivity::class.java)
                            intent.data = null
                            introActivity.startActivity(intent)
                            introActivity.finish()
                        }
                    }
                    InputState.ERROR -> {
                        val fragment = target as RecoveryFragment
                        // ERROR requires lastError to be set before this state is emitted. A null
                        // value throws IllegalStateException out of invoke.
                        val error = fragment.viewModel.lastError ?: throw IllegalStateException()
                        if (error is NodeDomainException) {
                            when (error.code) {
                                // Known domain codes each map to their own message. An unknown
                                // domain code shows its raw message as a toast, when a context is
                                // available, and then the generic error.
                                AuthenticatorResult.NoRecoveryAuthenticator.code ->
                                    fragment.showError(R.string.intro_recovery_not_set_up)

                                AuthenticatorResult.InvalidRecoveryCode.code ->
                                    fragment.showError(R.string.intro_recovery_invalid_code)

                                AuthenticatorResult.NoResponse.code ->
                                    fragment.showError(R.string.general_error_no_response)

                                else -> {
                                    val context = fragment.l()
                                    if (context != null) {
                                        Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
                                    }
                                    fragment.showError(R.string.intro_recovery_error_unknown)
                                }
                            }
                        } else {
                            // A failure that is not a domain exception is shown as the generic
                            // error, logged when a Timber tree exists, and always reported to
                            // Sentry.
                            fragment.showError(R.string.intro_recovery_error_unknown)
                            val tree = Timber.Forest
                            if (Timber.treeCount > 0) {
                                tree.e(error, "Unexpected exception during recovery!")
                            }
                            Sentry.captureException(error)
                        }
                    }
                    else -> throw IllegalStateException()
                }
                Unit
            }
            17 -> {
                when (p1 as ErrorState?) {
                    ErrorState.INPUT -> {
                        val fragment = target as RegistrationFragment
                        TransitionManager.beginDelayedTransition(fragment.binding.layoutIntroReg)
                        fragment.binding.layoutIntroRegEmail.isEnabled = true
                        // OK is enabled only when the email field holds non-blank text, so empty
                        // or all-space input cannot be submitted from this state.
                        fragment.binding.buttonIntroRegOk.isEnabled =
                            !fragment.binding.editIntroRegEmail.text.isNullOrBlank()
                        fragment.binding.textIntroRegError.visibility = View.GONE
                        fragment.binding.textIntroRegProgress.visibility = View.GONE
                        // Clearing the field error here removes any error text left from an
                        // earlier failed attempt.
                        fragment.binding.layoutIntroRegEmail.error = null
                        fragment.binding.progressIntroReg.visibility = View.GONE
                    }
                    ErrorState.SUBMITTING_REGISTRATION ->
                        RegistrationFragment.showSubmitting(
                            target as RegistrationFragment,
                            R.string.intro_register_progress_registering
                        )

                    ErrorState.SUBMITTING_LOGIN ->
                        RegistrationFragment.showSubmitting(
                            target as RegistrationFragment,
                            R.string.intro_register_progress_logging
                        )

                    ErrorState.REGISTERED -> {
                        val activity = (target as RegistrationFragment).j()
                        // Pairing starts and the intro finishes only when hosted by an
                        // IntroActivity. Any other host ignores REGISTERED.
                        if (activity is IntroActivity) {
                            PairActivityLauncher.start(activity)
                            activity.finish()
                        }
                    }
                    ErrorState.ERROR_DETAILS -> {
                        val fragment = target as RegistrationFragment
                        // Like recovery, this state requires the view model's error to be set
                        // first, or IllegalStateException is thrown.
                        val error = fragment.viewModel.error ?: throw IllegalStateException()
                        if (error is NodeDomainException) {
                            when (error.code) {
                                AuthenticatorResult.EmailTaken.code -> {
                                    // The email is copied into a String now, so the retry uses the
                                    // text as it was when the error arrived, even if the field
                                    // changes later.
                                    val email = "${fragment.binding.editIntroRegEmail.text}"
                                    // The retry runs in the fragment's lifecycleScope, so it is
                                    // cancelled when that lifecycle ends.
                                    fragment.lifecycleScope.launch(Dispatchers.Main.immediate) {
                                        fragment.emailTakenRetry(email)
                                    }
                                }

                                AuthenticatorResult.EmailInvalid.code ->
                                    fragment.showError(R.string.general_error_email)

                                AuthenticatorResult.EmailTakenNotRecoverable.code ->
                                    fragment.showMessage(R.string.intro_register_error_not_recoverable)

                                AuthenticatorResult.EmailTakenOrgAdminRecoverable.code ->
                                    fragment.showMessage(R.string.intro_register_error_recover_via_admin)

                                AuthenticatorResult.EmailInviteNotActive.code ->
                                    fragment.showError(R.string.intro_register_error_admin_action_required)

                                AuthenticatorResult.NoResponse.code ->
                                    fragment.showMessage(R.string.general_error_no_response)

                                else -> {
                                    val context = fragment.l()
                                    if (context != null) {
                                        // Unknown domain codes show the server message as a long
                                        // toast before the generic registration message.
                                        Toast.makeText(context, error.message, Toast.LENGTH_LONG).show()
                                    }
                                    fragment.showMessage(R.string.intro_register_error_unknown)
                                }
                            }
                        } else {
                            fragment.showMessage(R.string.intro_register_error_unknown)
                            val tree = Timber.Forest
                            if (Timber.treeCount > 0) {
                                tree.e(error, "Unexpected exception during registration!")
                            }
                            Sentry.captureException(error)
                        }
                    }
                    else -> throw IllegalStateException()
                }
                Unit
            }
            18 -> {
                // The button is enabled only on SUCCESS, and the progress indicator is visible
                // only during CHECKING. FAIL leaves both off.
                when (p1 as KeystoreCheckState) {
                    KeystoreCheckState.FAIL -> {
                        val activity = target as KeystoreLostActivity
                        activity.getBinding().button.isEnabled = false
                        activity.getBinding().progressIndicator.visibility = View.GONE
                    }
                    KeystoreCheckState.SUCCESS -> {
                        val activity = target as KeystoreLostActivity
                        activity.getBinding().button.isEnabled = true
                        activity.getBinding().progressIndicator.visibility = View.GONE
                    }
                    KeystoreCheckState.CHECKING -> {
                        val activity = target as KeystoreLostActivity
                        activity.getBinding().button.isEnabled = false
                        activity.getBinding().progressIndicator.visibility = View.VISIBLE
                    }
                    else -> {}
                }
                Unit
            }
            21 -> {
                when (p1 as RestoreState) {
                    RestoreState.INITIAL -> {
                        // INITIAL resets every restore view: only the restore icon stays visible
                        // and the primary button is enabled.
                        val activity = target as RestoreActivity
                        CoroutineHelpers.hideKeyboard(activity)
                        activity.getBinding().statusText.visibility = View.GONE
                        activity.getBinding().message.visibility = View.GONE
                        activity.getBinding().icon.setImageResource(R.drawable.ic_restore)
                        activity.getBinding().icon.visibility = View.VISIBLE
                        activity.getBinding().progressBar.visibility = View.GONE
                        activity.getBinding().phoneIcon.visibility = View.GONE
                        activity.getBinding().primaryButton.isEnabled = true
                        activity.getBinding().secondaryButton.visibility = View.GONE
                    }
                    RestoreState.PROGRESS -> {
                        val activity = target as RestoreActivity
                        CoroutineHelpers.hideKeyboard(activity)
                        // The PROGRESS and MAIN_APP changes run inside a delayed transition so
                        // they animate. INITIAL applies its changes without one.
                        TransitionManager.beginDelayedTransition(activity.getBinding().root)
                        activity.getBinding().statusText.visibility = View.VISIBLE
                        activity.getBinding().message.visibility = View.VISIBLE
                        activity.getBinding().message.setText(R.string.restore_progress)
                        activity.getBinding().icon.setImageResource(R.drawable.ic_restore)
                        activity.getBinding().icon.visibility = View.VISIBLE
                        activity.getBinding().progressBar.visibility = View.VISIBLE
                        activity.getBinding().phoneIcon.setImageResource(R.drawable.ic_phone)
                        activity.getBinding().phoneIcon.visibility = View.VISIBLE
                        // The primary button stays disabled in PROGRESS and MAIN_APP, so a restore
                        // cannot be started twice from those states.
                        activity.getBinding().primaryButton.isEnabled = false
                        activity.getBinding().secondaryButton.visibility = View.GONE
                    }
                    RestoreState.MAIN_APP -> {
                        val activity = target as RestoreActivity
                        CoroutineHelpers.hideKeyboard(activity)
                        TransitionManager.beginDelayedTransition(activity.getBinding().root)
                        activity.getBinding().statusText.visibility = View.GONE
                        activity.getBinding().icon.visibility = View.GONE
                        activity.getBinding().progressBar.visibility = View.GONE
                        activity.getBinding().phoneIcon.setImageResource(R.drawable.ic_phone_lock)
                        activity.getBinding().phoneIcon.visibility = View.VISIBLE
                        activity.getBinding().message.visibility = View.VISIBLE
                        activity.getBinding().message.setText(R.string.restore_wait_done)
                        activity.getBinding().primaryButton.isEnabled = false
                        activity.getBinding().secondaryButton.visibility = View.GONE
                    }
                    RestoreState.ERROR -> {
                        val activity = target as RestoreActivity
                        val e = activity.getViewModel().error
                        // An ERROR state without a stored error only reports a Sentry message and
                        // leaves the screen unchanged.
                        if (e == null) {
                            Sentry.captureMessage("No exception in error state!")
                        } else {
                            // The error is cleared before it is handled, so a repeated ERROR
                            // emission with no new error takes the Sentry branch instead of
                            // showing the same message twice.
                            activity.getViewModel().error = null
                            when (e.code) {
                                AuthenticatorResult.NoResponse.code ->
                                    activity.showError(R.string.restore_error_connect)

                                AuthenticatorResult.NoRecoveryAuthenticator.code ->
                                    activity.showErrorRes(R.string.restore_error_fatal_backup)

                                AuthenticatorResult.UserNotFound.code ->
                                    activity.showErrorRes(R.string.restore_error_fatal_user)

                                else -> {
                                    // An unknown code updates the screen with a null message and
                                    // then rethrows the error, which propagates out of invoke to
                                    // the caller.
                                    activity.showError(null)
                                    throw e
                                }
                            }
                        }
                    }
                    RestoreState.FORWARDING -> {
                        val activity = target as RestoreActivity
                        // Hands over to the splash flow and finishes this activity so that restore
                        // is not left on the back stack.
                        SplashActivity.startSplashFromContext(activity)
                        activity.finish()
                    }
                    else -> {}
                }
                Unit
            }
            // The collection itself is written as "(this Collection)" instead of being converted
            // again, so a collection that contains itself does not recurse endlessly when turned
            // into a string.
            24 -> if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            25 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                val key = entry.key
                val value = entry.value
                "${if (key === map) "(this Map)" else key.toString()}=${if (value !== map) value.toString() else "(this Map)"}"
            }
            // The range is inclusive at both ends. For "abcdef" with 1..3 the result is "bcd".
            26 -> (target as CharSequence).substring(p1 as IntRange)
            else -> {
                onCompletion(p1 as Throwable?)
                Unit
            }
        }
    }

    /**
     * Case 9 refreshes backup codes, case 12 starts an account check, and case 20, or any other
     * caseId routed here, notifies the web page.
     */
    fun onRepositoryChange() {
        when (caseId) {
            9 -> {
                val viewModel = target as LifecycleViewModel
                val source = viewModel.source
                // source is read before launch, so the refresh uses the value current at call time
                // and starts right away when already on the main thread.
                GlobalScope.launch(Dispatchers.Main.immediate) {
                    viewModel.refreshBackupCodeCoroutine(source)
                }
            }
            12 -> {
                val repository = target as AuthRepository
                // No dispatcher is given, so with GlobalScope the check runs on
                // Dispatchers.Default and is not tied to any lifecycle.
                GlobalScope.launch {
                    repository.accountCheckJob()
                }
            }
            else -> {
                val view = target as WebappWebview
                // The message is posted with target origin '*' to any listener in the page. The
                // null callback means the script's result is discarded.
                view.evaluateJavascript("window.postMessage({type: 'embeddedVaultRepoChange'}, '*')", null)
            }
        }
    }
}
