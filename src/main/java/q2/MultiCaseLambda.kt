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
import util.CoroutineHelpers

/* Function object whose behavior is chosen by caseId; every case works on the captured target. */
@OptIn(DelicateCoroutinesApi::class)
class MultiCaseLambda(@JvmField val target: Any?, @JvmField val caseId: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Case 22 registers an e7.h_2 on the target. Any other id runs setup against an n7.b_2 and
     * reports through listener codes.
     */
    fun startWithCallback(callback: e7.c_2) {
        when (caseId) {
            22 -> {
                val observed = target as androidx.lifecycle.k0_2
                observed.f(e7.h_2(observed, callback))
            }
            else -> {
                val listener = k7.d0_2(callback)
                val client = target as n7.b_2
                val state = client.h
                // State 2 counts as connected only when client.j and client.k are both set. State
                // 2 with either one null falls through to a fresh setup in the final branch.
                if (state == 2 && client.j != null && client.k != null) {
                    z5.g0_2.M0("Service connection is valid. No need to re-initialize.")
                    listener.a(0)
                } else if (state == 1) {
                    z5.g0_2.N0("Client is already in the process of connecting to the service.")
                    listener.a(3)
                } else if (state == 3) {
                    z5.g0_2.N0("Client was already closed and can't be reused. Please create another instance.")
                    listener.a(3)
                } else {
                    z5.g0_2.M0("Starting install referrer service setup.")
                    val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
                    intent.component = ComponentName(
                        "com.android.vending",
                        "com.google.android.finsky.externalreferrer.GetInstallReferrerService"
                    )
                    val context = client.i
                    // A null or empty result means no matching service, and the call ends with
                    // code 2.
                    val services: List<ResolveInfo>? = context.packageManager.queryIntentServices(intent, 0)
                    if (services != null && services.isNotEmpty()) {
                        val serviceInfo: ServiceInfo? = services[0].serviceInfo
                        if (serviceInfo != null) {
                            val packageName = serviceInfo.packageName
                            val name: String? = serviceInfo.name
                            // Only a service resolved to com.android.vending with a non-null class
                            // name goes on to the version check. Any other match ends with code 2
                            // below.
                            if ("com.android.vending" == packageName && name != null) {
                                val packageManager = context.packageManager
                                val isCompatible = try {
                                    // versionCode is compared with 80837300, which the log below
                                    // gives as version 8.3.73. A missing package counts as
                                    // incompatible instead of throwing.
                                    packageManager.getPackageInfo("com.android.vending", 128).versionCode >= 80837300
                                } catch (e: PackageManager.NameNotFoundException) {
                                    false
                                }
                                if (isCompatible) {
                                    // Binding uses a copy of the explicit intent, so the resolved
                                    // one is left unchanged.
                                    val bindIntent = Intent(intent)
                                    val connection = n7.a_2(client, listener)
                                    // client.k is assigned before bindService, so it holds the
                                    // connection even when the bind returns false or throws. Those
                                    // paths reset client.h but leave client.k set.
                                    client.k = connection
                                    val bound = try {
                                        context.bindService(bindIntent, connection, 1)
                                    } catch (e: SecurityException) {
                                        z5.g0_2.N0("No permission to connect to service.")
                                        client.h = 0
                                        listener.a(4)
                                        return
                                    }
                                    // A successful bind does not call the listener here. The
                                    // result arrives later through the connection built above.
                                    if (bound) {
                                        z5.g0_2.M0("Service was bonded successfully.")
                                        return
                                    }
                                    z5.g0_2.N0("Connection to service is blocked.")
                                    client.h = 0
                                    listener.a(1)
                                    return
                                }
                            }
                            z5.g0_2.N0("Play Store missing or incompatible. Version 8.3.73 or later required.")
                            client.h = 0
                            listener.a(2)
                            return
                        }
                    }
                    // Resetting client.h to 0 on every failure path sends a later call back into
                    // the setup branch, so setup can be retried. State 3 is never reset here and
                    // stays rejected.
                    client.h = 0
                    z5.g0_2.M0("Install Referrer service unavailable on device.")
                    listener.a(2)
                }
            }
        }
    }

    fun onUpdateInfo(info: ga.a_2) {
        when (caseId) {
            14 ->
                if (info.a == 3) {
                    val activity = target as MiviTiaActivity
                    activity.startUpdate(info)
                }
            else -> (target as UpdateViewModel).updateInfo.k(info)
        }
    }

    fun onCompletion(e: Throwable?) {
        when (caseId) {
            7 ->
                if (e == null) {
                    // A null throwable means normal completion, so the future must already be
                    // done. require throws IllegalArgumentException otherwise.
                    require((target as y5.n_2).Q.isDone)
                } else if (e is CancellationException) {
                    (target as y5.n_2).Q.cancel(true)
                } else {
                    val future = (target as y5.n_2).Q
                    // The cause is unwrapped when present, so future.j receives the underlying
                    // failure and not its wrapper.
                    future.j(e.cause ?: e)
                }
            13 -> (target as AutofillPendingIntentActivity).finish()
            27 -> (target as yc.g_2).i(Unit)
            28 -> (target as fd.h_2).b()
            else -> {
                a.b_2.H(target)
                throw NullPointerException()
            }
        }
    }

    fun onSessions(sessions: List<*>?) {
        when (caseId) {
            11 -> {
                val liveData = target as SessionLiveData
                var earliest: SessionModel? = null
                if (sessions != null) {
                    // Sessions without unlockRequestAt are dropped, and the earliest of the rest
                    // is posted. With times 10:05 and 09:30, the 09:30 session wins. A null or
                    // empty list, or one with no such times, posts null.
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
                    // This picks the first session whose id equals the dialog's sessionId. If none
                    // matches, session is null and the code below calls Y(false, false) without
                    // touching the binding.
                    viewModel.session = sessions.firstOrNull {
                        dialogFragment.sessionId == (it as SessionModel).id
                    } as SessionModel?
                    val session = dialogFragment.viewModel.session
                    if (session == null) {
                        val dialog = dialogFragment.Y0
                        if (dialog is h9.g_2) {
                            // dialog.V is built through j() when still null, so reading V.I below
                            // cannot hit a null V.
                            if (dialog.V == null) {
                                dialog.j()
                            }
                            @Suppress("UNUSED_VARIABLE")
                            val hideable = dialog.V.I
                        }
                        dialogFragment.Y(false, false)
                        return
                    }
                    dialogFragment.binding.textName.text = session.name
                    if (session.isSelfUnlocking) {
                        dialogFragment.binding.loginControls.visibility = View.GONE
                        dialogFragment.binding.textStatus.setText(R.string.list_status_self_unlocking)
                        val statusBar = dialogFragment.binding.statusBar
                        val context = dialogFragment.U()
                        statusBar.setBackgroundColor(ContextCompat.getColor(context, R.color.background_bar_loggedin))
                    } else {
                        dialogFragment.binding.loginControls.visibility = View.VISIBLE
                        val now = Date()
                        val expiresAt = session.loginExpiresAt
                        var activeUntil: Date? = null
                        // A missing loginExpiresAt, or one already in the past, leaves activeUntil
                        // null and shows the locked state.
                        if (expiresAt != null && expiresAt.after(now)) {
                            activeUntil = expiresAt
                        }
                        if (activeUntil != null) {
                            // Remaining time is truncated to whole hours. 5400 s gives 1 and uses
                            // the plural string, while 3599 s gives 0 and uses the short text.
                            val seconds = (activeUntil.time - System.currentTimeMillis()) / 1000
                            val hours = (seconds / 60L / 60L).toInt()
                            if (hours > 0) {
                                dialogFragment.binding.textStatus.text = dialogFragment.o()
                                    .getQuantityString(R.plurals.session_info_login_remaining, hours, hours)
                            } else {
                                dialogFragment.binding.textStatus.text =
                                    dialogFragment.p(R.string.session_info_login_remaining_short)
                            }
                            val statusBar = dialogFragment.binding.statusBar
                            val context = dialogFragment.U()
                            statusBar.setBackgroundColor(ContextCompat.getColor(context, R.color.background_bar_loggedin))
                            dialogFragment.binding.switchLogin.isChecked = true
                            dialogFragment.binding.buttonLogin.text = dialogFragment.p(R.string.button_session_logout)
                        } else {
                            dialogFragment.binding.textStatus.text = dialogFragment.p(R.string.list_status_locked)
                            val statusBar = dialogFragment.binding.statusBar
                            val context = dialogFragment.U()
                            statusBar.setBackgroundColor(ContextCompat.getColor(context, R.color.background_bar_loggedout))
                            dialogFragment.binding.switchLogin.isChecked = false
                            dialogFragment.binding.buttonLogin.text = dialogFragment.p(R.string.button_session_login)
                        }
                    }
                    dialogFragment.binding.imageDevice.setImageResource(session.deviceType.iconRes)
                    val createdAtView = dialogFragment.binding.textCreatedAt
                    createdAtView.text = dialogFragment.o().getString(
                        R.string.session_info_created_at,
                        DateUtils.formatDateTime(dialogFragment.U(), session.createdAt.time, 16)
                    )
                    val lastSeen = session.lastSeenAt
                    // A timestamp from today shows a fixed string and skips the relative
                    // formatter.
                    val lastSeenText: CharSequence = if (DateUtils.isToday(lastSeen.time)) {
                        dialogFragment.p(R.string.today)
                    } else {
                        // 86400000 ms is one day and 345600000 ms is four days. They are passed as
                        // the minimum and transition resolutions.
                        DateUtils.getRelativeDateTimeString(dialogFragment.U(), lastSeen.time, 86400000L, 345600000L, 16)
                    }
                    val lastSeenView = dialogFragment.binding.textLastSeen
                    lastSeenView.text = dialogFragment.o().getString(R.string.session_info_last_seen, lastSeenText)
                    return
                }
                // This is reached only when sessions is null. It logs and calls c0() instead of
                // rendering.
                val dialogFragment = target as SessionInfoDialogFragment
                val tree = Timber.a
                // The log call is skipped when Timber.c is empty.
                if (Timber.c.size > 0) {
                    tree.a(null, "Received empty SessionLiveData! Closing SessionInfoDialog")
                }
                dialogFragment.c0()
            }
        }
    }

    fun launchRefresh() {
        when (caseId) {
            8 -> {
                val viewModel = target as StatusViewModel
                val source = viewModel.source
                // Main.immediate runs the job at once when already on the main thread. Case 10
                // below uses Main, which always dispatches. source is read before launch, so the
                // job uses the value from call time.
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
     * p1 and target are cast according to caseId. A caseId paired with the wrong types throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                (target as i1.a1_2).value = Configuration(p1 as Configuration)
                Unit
            }
            1 -> t0(target as n1_2, 0)
            2 -> {
                // r1_2.b is a shared flag, so compareAndSet lets d(Unit) run at most once across
                // all instances and threads. Later calls return Unit with no effect.
                if (r1_2.b.compareAndSet(false, true)) {
                    (target as ad.i_2).d(Unit)
                }
                Unit
            }
            3 -> {
                t2.q_2.d(p1 as t2.s_2, (target as t2.f_2).a)
                Unit
            }
            4 -> {
                val request = p1 as a3.t_2
                val resolver = target as a3.g_2
                (resolver.a(a3.t_2(null, request.b, request.c, request.d, request.e)) as a3.v_2).Q
            }
            6 -> {
                (target as androidx.compose.ui.node.a_2).s0(p1 as h3.b_2)
                Unit
            }
            7, 13, 27 -> {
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
                // A null or unlisted InputState throws IllegalStateException.
                when (p1 as InputState?) {
                    InputState.INPUT -> {
                        val fragment = target as RecoveryFragment
                        for (text in fragment.editTextRecoveryCodes) {
                            text.isEnabled = true
                        }
                        fragment.binding.submitButton.isEnabled = true
                        fragment.binding.progressText.visibility = View.GONE
                        fragment.binding.progressIndicator.visibility = View.GONE
                        fragment.binding.errorView.visibility = View.GONE
                    }
                    InputState.SUBMITTING -> {
                        val fragment = target as RecoveryFragment
                        val activity = fragment.j()
                        if (activity != null) {
                            CoroutineHelpers.hideKeyboard(activity)
                        }
                        // beginDelayedTransition has to come before the view changes so that they
                        // animate.
                        TransitionManager.beginDelayedTransition(fragment.v0_3 as ViewGroup)
                        for (text in fragment.editTextRecoveryCodes) {
                            text.isEnabled = false
                        }
                        fragment.binding.submitButton.isEnabled = false
                        fragment.binding.progressText.visibility = View.VISIBLE
                        fragment.binding.progressText.setText(R.string.intro_recovery_progress_1)
                        fragment.binding.progressIndicator.visibility = View.VISIBLE
                        fragment.binding.errorView.visibility = View.GONE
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
                        fragment.binding.submitButton.isEnabled = false
                        fragment.binding.progressText.setText(R.string.intro_recovery_progress_2)
                        fragment.binding.progressText.visibility = View.VISIBLE
                        fragment.binding.progressIndicator.visibility = View.GONE
                        fragment.binding.errorView.visibility = View.GONE
                    }
                    InputState.SUCCESS -> {
                        val activity = (target as RecoveryFragment).j()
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
                        // The ERROR state requires viewModel.error to be set. A null error throws
                        // here.
                        val error = fragment.viewModel.error ?: throw IllegalStateException()
                        if (error is NodeDomainException) {
                            when (error.code) {
                                AuthenticatorResult.NoRecoveryAuthenticator.code ->
                                    fragment.showError(R.string.intro_recovery_not_set_up)

                                AuthenticatorResult.InvalidRecoveryCode.code ->
                                    fragment.showError(R.string.intro_recovery_invalid_code)

                                AuthenticatorResult.NoResponse.code ->
                                    fragment.showError(R.string.general_error_no_response)

                                else -> {
                                    val context = fragment.l()
                                    if (context != null) {
                                        // For unknown codes, the raw errorMessage is toasted when
                                        // a context is available, and the generic error is shown
                                        // as well.
                                        Toast.makeText(context, error.errorMessage, Toast.LENGTH_SHORT).show()
                                    }
                                    fragment.showError(R.string.intro_recovery_error_unknown)
                                }
                            }
                        } else {
                            // Exceptions that are not domain errors get the generic message, a log
                            // entry and a Sentry report.
                            fragment.showError(R.string.intro_recovery_error_unknown)
                            val tree = Timber.a
                            if (Timber.c.size > 0) {
                                tree.d(error, "Unexpected exception during recovery!")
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
                    ErrorState.ERROR -> {
                        val fragment = target as RegistrationFragment
                        TransitionManager.beginDelayedTransition(fragment.binding.formContainer)
                        fragment.binding.emailLayout.isEnabled = true
                        // Submit is re-enabled only when the email field holds text that is not
                        // blank.
                        fragment.binding.submitButton.isEnabled =
                            !fragment.binding.emailInput.text.isNullOrBlank()
                        fragment.binding.errorView.visibility = View.GONE
                        fragment.binding.progressText.visibility = View.GONE
                        fragment.binding.emailLayout.error = null
                        fragment.binding.progressIndicator.visibility = View.GONE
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
                        // Pairing starts only when the host is IntroActivity. Otherwise the
                        // REGISTERED state has no effect.
                        if (activity is IntroActivity) {
                            PairActivityLauncher.start(activity)
                            activity.finish()
                        }
                    }
                    ErrorState.ERROR_DETAILS -> {
                        val fragment = target as RegistrationFragment
                        val error = fragment.viewModel.error ?: throw IllegalStateException()
                        if (error is NodeDomainException) {
                            when (error.code) {
                                AuthenticatorResult.EmailTaken.code -> {
                                    // The email is copied to a string before launch, so the retry
                                    // uses the value at this moment even if the field changes.
                                    val email = "${fragment.binding.emailInput.text}"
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
                                        Toast.makeText(context, error.displayMessage, Toast.LENGTH_LONG).show()
                                    }
                                    fragment.showMessage(R.string.intro_register_error_unknown)
                                }
                            }
                        } else {
                            fragment.showMessage(R.string.intro_register_error_unknown)
                            val tree = Timber.a
                            if (Timber.c.size > 0) {
                                tree.d(error, "Unexpected exception during registration!")
                            }
                            Sentry.captureException(error)
                        }
                    }
                    else -> throw IllegalStateException()
                }
                Unit
            }
            18 -> {
                when (p1 as KeystoreCheckState) {
                    KeystoreCheckState.FAIL -> {
                        val activity = target as KeystoreLostActivity
                        activity.binding.continueButton.isEnabled = false
                        activity.binding.progressIndicator.visibility = View.GONE
                    }
                    KeystoreCheckState.SUCCESS -> {
                        val activity = target as KeystoreLostActivity
                        activity.binding.continueButton.isEnabled = true
                        activity.binding.progressIndicator.visibility = View.GONE
                    }
                    KeystoreCheckState.CHECKING -> {
                        val activity = target as KeystoreLostActivity
                        activity.binding.continueButton.isEnabled = false
                        activity.binding.progressIndicator.visibility = View.VISIBLE
                    }
                    else -> {}
                }
                Unit
            }
            21 -> {
                when (p1 as RestoreState) {
                    RestoreState.INITIAL -> {
                        val activity = target as RestoreActivity
                        // INITIAL changes views without a transition, unlike PROGRESS and
                        // MAIN_APP.
                        CoroutineHelpers.hideKeyboard(activity)
                        activity.binding.progressLabel.visibility = View.GONE
                        activity.binding.subtitle.visibility = View.GONE
                        activity.binding.restoreIcon.setImageResource(R.drawable.ic_restore)
                        activity.binding.restoreIcon.visibility = View.VISIBLE
                        activity.binding.restoreSpinner.visibility = View.GONE
                        activity.binding.phoneIcon.visibility = View.GONE
                        activity.binding.cancelButton.isEnabled = true
                        activity.binding.retryButton.visibility = View.GONE
                    }
                    RestoreState.PROGRESS -> {
                        val activity = target as RestoreActivity
                        CoroutineHelpers.hideKeyboard(activity)
                        TransitionManager.beginDelayedTransition(activity.binding.contentRoot)
                        activity.binding.progressLabel.visibility = View.VISIBLE
                        activity.binding.subtitle.visibility = View.VISIBLE
                        activity.binding.subtitle.setText(R.string.restore_progress)
                        activity.binding.restoreIcon.setImageResource(R.drawable.ic_restore)
                        activity.binding.restoreIcon.visibility = View.VISIBLE
                        activity.binding.restoreSpinner.visibility = View.VISIBLE
                        activity.binding.phoneIcon.setImageResource(R.drawable.ic_phone)
                        activity.binding.phoneIcon.visibility = View.VISIBLE
                        activity.binding.cancelButton.isEnabled = false
                        activity.binding.retryButton.visibility = View.GONE
                    }
                    RestoreState.MAIN_APP -> {
                        val activity = target as RestoreActivity
                        CoroutineHelpers.hideKeyboard(activity)
                        TransitionManager.beginDelayedTransition(activity.binding.contentRoot)
                        activity.binding.progressLabel.visibility = View.GONE
                        activity.binding.restoreIcon.visibility = View.GONE
                        activity.binding.restoreSpinner.visibility = View.GONE
                        activity.binding.phoneIcon.setImageResource(R.drawable.ic_phone_lock)
                        activity.binding.phoneIcon.visibility = View.VISIBLE
                        activity.binding.subtitle.visibility = View.VISIBLE
                        activity.binding.subtitle.setText(R.string.restore_wait_done)
                        activity.binding.cancelButton.isEnabled = false
                        activity.binding.retryButton.visibility = View.GONE
                    }
                    RestoreState.ERROR -> {
                        val activity = target as RestoreActivity
                        val e = activity.viewModel.error
                        if (e == null) {
                            Sentry.captureMessage("No exception in error state!")
                        } else {
                            // The error is cleared before handling, so a repeated ERROR emission
                            // without a new error takes the Sentry message branch.
                            activity.viewModel.error = null
                            when (e.code) {
                                AuthenticatorResult.NoResponse.code ->
                                    activity.showError(R.string.restore_error_connect)

                                AuthenticatorResult.NoRecoveryAuthenticator.code ->
                                    activity.showErrorRes(R.string.restore_error_fatal_backup)

                                AuthenticatorResult.UserNotFound.code ->
                                    activity.showErrorRes(R.string.restore_error_fatal_user)

                                else -> {
                                    // For unknown codes, showError(null) runs before the exception
                                    // is rethrown.
                                    activity.showError(null)
                                    throw e
                                }
                            }
                        }
                    }
                    RestoreState.FORWARDING -> {
                        val activity = target as RestoreActivity
                        SplashActivity.startSplashFromContext(activity)
                        activity.finish()
                    }
                    else -> {}
                }
                Unit
            }
            22, 23 -> {
                startWithCallback(p1 as e7.c_2)
                Unit
            }
            // The identity check keeps a collection that contains itself from recursing into its
            // own toString.
            24 -> if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            25 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                val key = entry.key
                val value = entry.value
                "${if (key === map) "(this Map)" else key.toString()}=${if (value !== map) value.toString() else "(this Map)"}"
            }
            // Both IntRange bounds are inclusive. For "abcdef", 1..3 gives "bcd".
            26 -> (target as CharSequence).substring(p1 as IntRange)
            else -> {
                onCompletion(p1 as Throwable?)
                Unit
            }
        }
    }

    fun onRepositoryChange() {
        when (caseId) {
            9 -> {
                val viewModel = target as LifecycleViewModel
                val source = viewModel.source
                GlobalScope.launch(Dispatchers.Main.immediate) {
                    viewModel.refreshBackupCodeCoroutine(source)
                }
            }
            12 -> {
                val repository = target as AuthRepository
                // No dispatcher is given, so accountCheckJob runs on Dispatchers.Default.
                GlobalScope.launch {
                    repository.accountCheckJob()
                }
            }
            else -> {
                val view = target as WebappWebview
                // No result callback is passed, so the script's return value is dropped.
                view.evaluateJavascript("window.postMessage({type: 'embeddedVaultRepoChange'}, '*')", null)
            }
        }
    }
}
