/*
 * Runs a device-synchronization screen as a state machine in which the view model's state LiveData
 * decides which fragment fills the single container, and the observers wired in onCreate move that
 * state forward. After the view model's setup deferred completes, pairing requests, unlocked
 * sessions and, while onboarding, the session list drive state changes. Pairing data shows a
 * PairingFragment, and an unlocked session opens UnlockActivity. START, SYNCHRONIZE_WAIT and
 * SYNCHRONIZE_OK clear the back stack before placing their fragment, so they never pile onto
 * earlier entries. The FINISH states set the activity result and leave for the parent activity.
 */
package app.zenvirex.android.activities.synchronize

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import app.zenvirex.R
import app.zenvirex.android.activities.unlock.UnlockActivity

import com.github.ajalt.timberkt.Timber

import shared.app.core.ApiException
import shared.app.core.extensions.applyTransitionAnimations
import shared.app.core.setup.StartupTask
import shared.app.core.ui.synchronize.OnboardingFragment
import shared.app.core.ui.synchronize.PairingFragment
import shared.app.core.ui.synchronize.ScanFragment
import shared.app.core.ui.synchronize.SuccessFragment
import shared.app.core.ui.synchronize.SynchronizeState.FINISH_CANCELED
import shared.app.core.ui.synchronize.SynchronizeState.FINISH_OK
import shared.app.core.ui.synchronize.SynchronizeState.START
import shared.app.core.ui.synchronize.SynchronizeState.SYNCHRONIZE_ERROR
import shared.app.core.ui.synchronize.SynchronizeState.SYNCHRONIZE_OK
import shared.app.core.ui.synchronize.SynchronizeState.SYNCHRONIZE_WAIT
import shared.app.core.ui.synchronize.SynchronizeViewModel
import shared.app.core.ui.synchronize.WaitFragment

import io.sentry.Sentry

import kotlinx.coroutines.launch

class SynchronizeActivity : AppCompatActivity(R.layout.activity_synchronize) {

    /**
     * Scoped to this activity, so state, session and pairing survive configuration changes while
     * the observers below are re-registered on each onCreate.
     */
    private val viewModel by viewModels<SynchronizeViewModel>()

    /**
     * From the success screen, back leaves the activity instead of popping to earlier fragments.
     * While onboarding and waiting, back resets the state to START, whose observer pops the stack
     * and retransmits. Every other case uses the default pop-or-finish behaviour.
     */
    override fun onBackPressed() {
        if (currentFragment is SuccessFragment)
            navigateUp()
        else if (viewModel.isOnboarding && viewModel.state.value == SYNCHRONIZE_WAIT)
            viewModel.state.value = START
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any view model setup is awaited below.
        StartupTask(applicationContext).run()

        // Set up back button.
        findViewById<AppCompatImageView>(R.id.imageSynchronizeBack).setOnClickListener { onBackPressed() }

        // Wait for the setup, then observe it lifecycle-aware.
        lifecycleScope.launch {
            // Observers are registered only after the deferred setup completes. LiveData still
            // delivers each source's latest value to a new observer.
            viewModel.setupFlow.await().let { setup ->
                setup.pairingRequest.observe(this@SynchronizeActivity) { request ->
                    if (currentFragment is PairingFragment)
                        // Skips a second pairing round while the pairing screen is already up. The
                        // request payload itself is not used here.
                        Timber.d { "Pairing fragment already shown" }
                    else
                        viewModel.synchronizePairing()
                }
                // Null values are ignored. Each non-null session starts UnlockActivity with its
                // id, a null second argument and autoFinalize set.
                setup.unlockedSession.observe(this@SynchronizeActivity) {
                    it?.also {
                        // We have unlocked a session successfully.
                        // Forward to the unlock screen.
                        startActivity(UnlockActivity.createIntent(this@SynchronizeActivity, it.sessionId, null, autoFinalize = true))
                    }
                }

                // Set up the FCM token.
                try { setup.fetchToken() }
                catch (x: ApiException) {
                    // The failure is only logged, so the session-list observer below is still
                    // registered.
                    Timber.e(x) { "Error setting up FCM token, trying again next time" }
                }

                // Only onboarding watches the session list. Outside onboarding, state moves only
                // through pairing and user actions.
                if (viewModel.isOnboarding) {
                    // Wait for the first session in the list to be unlocked.
                    setup.sessionList.observe(this@SynchronizeActivity) { sessionList ->
                        if (sessionList != null) {
                            // Example: an empty list while WaitFragment is shown gives START. The
                            // list [s] with s.unlockKey set stores s and gives SYNCHRONIZE_OK. The
                            // list [s] without a key clears session and gives SYNCHRONIZE_WAIT. An
                            // empty list while another fragment is shown changes nothing.
                            Timber.d { "session list: $sessionList" }
                            // Whenever a session list arrives, examine the first element (if any).
                            sessionList.firstOrNull().also { firstSession ->
                                // Without a first session while waiting, go back to the start.
                                if (firstSession == null && currentFragment is WaitFragment)
                                    viewModel.state.value = START
                                else {

                                    // The session is assigned before the state because the
                                    // SYNCHRONIZE_OK handler reads viewModel.session at once.
                                    if (viewModel.isOnboarding && firstSession?.unlockKey != null) {
                                        // This first session has an unlock key.
                                        viewModel.session = firstSession
                                        viewModel.state.value = SYNCHRONIZE_OK
                                    } else if (viewModel.isOnboarding && firstSession != null) {
                                        // We have not been unlocked yet. Wait until we are.
                                        viewModel.session = null
                                        viewModel.state.value = SYNCHRONIZE_WAIT
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }

        // Null pairing values are ignored. The currentFragment check keeps repeated emissions from
        // stacking several pairing screens.
        viewModel.pairing.observe(this) {
            it?.also { pairing ->
                if (currentFragment !is PairingFragment) {
                    supportFragmentManager.beginTransaction().also {
                        // Unlike the intent-driven pairing in START, this one is pushed onto the
                        // back stack, so back returns to the fragment underneath.
                        it.addToBackStack("pairing")
                        it.applyTransitionAnimations()
                        it.replace(
                            R.id.fragmentSynchronizeContainer,
                            PairingFragment.newInstance(
                                pairing.channelId,
                                pairing.sas,
                                true
                            ), "pairing"
                        )
                        it.commit()
                    }
                }
            }
        }

        // Observe and react to our state.
        viewModel.state.observe(this) {
            Timber.d { "state: $it" }

            // The `!!` makes a null state value throw rather than fall through the when.
            when (it!!) {
                START -> {
                    // A non-empty back stack means a fragment sits above the root one. Popping
                    // inclusively from null removes every entry and reveals the root fragment
                    // placed without a back-stack entry.
                    if (supportFragmentManager.backStackEntryCount > 0) {
                        // We're already showing some fragment in the back stack.
                        // When onboarding, retransmit to the backend.
                        if (viewModel.isOnboarding)
                            viewModel.retransmit()
                        // Pop the whole back stack.
                        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    } else {
                        // Clear the back stack.
                        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        // If the intent carries a channel id, show the pairing fragment.
                        val channelId = intent.getStringExtra("channelId")
                        // sas may be null. It is passed on as-is, and only channelId decides
                        // whether pairing is shown.
                        val sas = intent.getStringExtra("sas")
                        if (channelId != null) {
                            supportFragmentManager.beginTransaction().also {
                                // Placed without addToBackStack, so it becomes the root fragment
                                // that later inclusive pops return to.
                                it.replace(R.id.fragmentSynchronizeContainer, PairingFragment.newInstance(
                                    channelId, sas, false
                                ), "pairing")
                                it.commit()
                            }
                        }
                        // Otherwise show a fragment depending on whether we're onboarding.
                        else if (viewModel.isOnboarding) {
                            supportFragmentManager.beginTransaction().also {
                                it.replace(R.id.fragmentSynchronizeContainer, OnboardingFragment(), "onboarding")
                                it.commit()
                            }
                            // Hidden directly because this replace adds no back-stack entry, and
                            // the arrow does not depend on the back-stack listener here.
                            findViewById<AppCompatImageView>(R.id.imageSynchronizeBack)
                                .visibility = View.GONE
                        } else {
                            supportFragmentManager.beginTransaction().also {
                                it.replace(R.id.fragmentSynchronizeContainer, ScanFragment().apply {
                                    // The "onboarding" argument is always false here, since this
                                    // branch runs only when isOnboarding is false.
                                    this.arguments = bundleOf(
                                        "onboarding" to viewModel.isOnboarding,
                                        "showExternalWarning" to viewModel.showsExternalWarning
                                    )
                                }, "scan")
                                it.commit()
                            }
                        }
                    }
                }
                SYNCHRONIZE_WAIT -> {
                    if (currentFragment !is WaitFragment) {
                        // Clearing first makes the wait screen the only back-stack entry, so one
                        // back press returns to the root fragment.
                        supportFragmentManager.popBackStack(
                            null,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                        supportFragmentManager.beginTransaction().also {
                            it.addToBackStack("wait")
                            it.applyTransitionAnimations()
                            it.replace(R.id.fragmentSynchronizeContainer, WaitFragment(), "wait")
                            it.commit()
                        }
                    }
                }
                SYNCHRONIZE_OK -> {
                    if (currentFragment !is SuccessFragment) {
                        // We're synchronized.
                        val session = viewModel.session
                        // A null session skips the success screen and jumps straight to FINISH_OK,
                        // which this same observer then handles.
                        if (session == null) {
                            // This should not occur.
                            Sentry.captureMessage("Expected unlockedSession for onboarding success, got null")
                            // Move on to finishing.
                            viewModel.state.value = FINISH_OK
                        } else {
                            // Move on to synchronize success.
                            // Pop any previous fragments from the stack.
                            supportFragmentManager.popBackStack(
                                null,
                                FragmentManager.POP_BACK_STACK_INCLUSIVE
                            )

                            // Drop in the success fragment.
                            supportFragmentManager.beginTransaction().also {
                                it.addToBackStack("success")
                                it.applyTransitionAnimations()
                                it.replace(R.id.fragmentSynchronizeContainer, SuccessFragment().apply {
                                    // Only the session name is passed, so the success screen does
                                    // not hold the session object.
                                    arguments = bundleOf("sessionName" to session.sessionName)
                                }, "success")
                                it.commit()
                            }
                        }
                    }
                }
                SYNCHRONIZE_ERROR -> {
                    // Without a stored error the state is ignored and nothing is shown or
                    // reported.
                    val error = viewModel.error ?: return@observe
                    when (error) {
                        is ApiException -> {
                            when (error.code) {
                                // Only this code produces a user-facing toast. Every other
                                // ApiException, like any other error type, is logged and reported
                                // to Sentry with no UI feedback.
                                1_000_400 -> {
                                    Toast.makeText(
                                        applicationContext,
                                        R.string.snack_error_no_response,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                else -> {
                                    Timber.e(error) { "Encountered unhandled error" }
                                    Sentry.captureException(error)
                                }
                            }
                        }
                        else -> {
                            Timber.e(error) { "Encountered unhandled error" }
                            Sentry.captureException(error)
                        }
                    }
                }
                FINISH_OK -> {
                    // The result is set before navigateUp, which may call finish, so the caller
                    // receives it.
                    setResult(RESULT_OK)
                    navigateUp()
                }
                FINISH_CANCELED -> {
                    setResult(RESULT_CANCELED)
                    navigateUp()
                }
            }
        }

        // Runs after each back-stack change, after commits and pops complete. Success and
        // onboarding screens hide the back arrow and every other fragment shows it, so the arrow
        // follows whatever the container now holds.
        supportFragmentManager.addOnBackStackChangedListener {
            Timber.d { "back stack changed: ${currentFragment?.javaClass?.simpleName}" }
            val fragment = currentFragment
            findViewById<AppCompatImageView>(R.id.imageSynchronizeBack).apply {
                if (fragment is SuccessFragment || fragment is OnboardingFragment)
                    visibility = View.GONE
                else
                    visibility = View.VISIBLE

            }
        }

    }

    /**
     * Hardware keys map onto the pairing keypad only while a PairingFragment is in the container.
     */
    @Suppress("NestedBlockDepth")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Null when any other fragment is shown, which makes the delete and digit branches report
        // the key as unhandled.
        val pairingFragment = currentFragment as? PairingFragment
        return when (keyCode) {
            KeyEvent.KEYCODE_DEL -> {
                pairingFragment?.run {
                    // Clicking the on-screen delete button reuses that button's handler, and
                    // requestFocus moves focus onto it.
                    requireView().findViewById<AppCompatImageButton>(R.id.keypadButtonDelete).also {
                        it.performClick()
                        it.requestFocus()
                    }
                    true
                }
            }

            // Yields true only when a pairing fragment exists and pressDigit's result is non-null.
            // With no fragment the chain is null and the comparison gives false.
            KeyEvent.KEYCODE_0 -> pairingFragment?.pressDigit(0)
                .takeIf { pairingFragment != null } != null
            KeyEvent.KEYCODE_1 -> pairingFragment?.pressDigit(1)
                .takeIf { pairingFragment != null } != null
            KeyEvent.KEYCODE_2 -> pairingFragment?.pressDigit(2)
                .takeIf { pairingFragment != null } != null
            KeyEvent.KEYCODE_3 -> pairingFragment?.pressDigit(3)
                .takeIf { pairingFragment != null } != null
            KeyEvent.KEYCODE_4 -> pairingFragment?.pressDigit(4)
                .takeIf { pairingFragment != null } != null
            KeyEvent.KEYCODE_5 -> pairingFragment?.pressDigit(5)
                .takeIf { pairingFragment != null } != null
            KeyEvent.KEYCODE_6 -> pairingFragment?.pressDigit(6)
                .takeIf { pairingFragment != null } != null
            KeyEvent.KEYCODE_7 -> pairingFragment?.pressDigit(7)
                .takeIf { pairingFragment != null } != null
            KeyEvent.KEYCODE_8 -> pairingFragment?.pressDigit(8)
                .takeIf { pairingFragment != null } != null
            KeyEvent.KEYCODE_9 -> pairingFragment?.pressDigit(9)
                .takeIf { pairingFragment != null } != null

            else -> super.onKeyDown(keyCode, event)
        } ?: false
    }

    /**
     * started is true only between this instance's onStart and onStop. The companion keeps it
     * shared for code outside the activity.
     */
    override fun onStart() {
        super.onStart()
        started = true
    }

    override fun onStop() {
        super.onStop()
        started = false
    }

    /**
     * Reads the fragment in the single container at each access, or null before any fragment is
     * committed.
     */
    val currentFragment get() = supportFragmentManager.findFragmentById(R.id.fragmentSynchronizeContainer)

    /**
     * Requires a resolvable parent activity intent, since `!!` throws otherwise. When the parent
     * must be recreated, or this activity is the task root, the parent is started as a fresh task
     * stack and this activity finishes. Otherwise the existing parent is brought forward.
     */
    fun navigateUp() {
        val upIntent = NavUtils.getParentActivityIntent(this)!!
        if (shouldUpRecreateTask(upIntent) || isTaskRoot)
            TaskStackBuilder.create(this)
                .addNextIntent(upIntent)
                .startActivities()
                .also { finish() }
        else
            navigateUpTo(upIntent)
    }

    companion object {
        var started: Boolean = false

        /**
         * Launches onboarding with the "onboarding" and "clearSessions" extras set. NEW_TASK
         * allows a non-activity context, and together with CLEAR_TASK it removes whatever
         * activities the task already holds.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SynchronizeActivity::class.java).apply {
                putExtra("onboarding", true)
                putExtra("clearSessions", true)
                // Create a new task for this activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Clear all other activities from tasks.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
        }
    }

}
