/*
 * The main screen switches among a logins list, a devices list, a webapp view, and one overlay
 * slot. The overlay slot holds a no-profile hint, an autofill setup prompt or a lock screen.
 * Changes to account state, autofill status and lock state all re-run updateScreenState, which
 * picks which of these is visible. onResume recomputes autofill and lock state, so coming back to
 * the activity re-runs that choice. onCreate adds the three content fragments once on a fresh
 * start, and every later switch only hides, shows or replaces fragments in those same containers.
 * Account state refreshes also trigger a check for pending pairing requests, which can open the
 * pairing screen.
 */
package app.zenvirex.android.activities.main

import android.app.KeyguardManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillManager
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.zenvirex.R
import app.zenvirex.android.AccountState
import app.zenvirex.android.SplashActivity
import app.zenvirex.android.activities.pair.PairActivity
import app.zenvirex.ui.AppStateViewModel
import app.zenvirex.ui.FocusChangeListener
import app.zenvirex.ui.MainActivityObserver
import app.zenvirex.ui.ScreenLockResult as ScreenLockState
import app.zenvirex.ui.ToolbarClickListener
import app.zenvirex.ui.verifyEmail
import app.zenvirex.core.SplashNavigator
import app.zenvirex.core.createSession
import app.zenvirex.ui.AutofillSetupFragment
import app.zenvirex.ui.DevicesFragment
import app.zenvirex.ui.LoginsFragment
import app.zenvirex.ui.NoProfileHintFragment
import app.zenvirex.ui.ScreenLockFragment
import app.zenvirex.ui.WebappFragment
import autofill.AutofillStatus
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import app.zenvirex.core.ErrorCode
import app.zenvirex.core.NodeDomainException
import app.zenvirex.android.databinding.ActivityMainBinding
import util.hideKeyboard
import app.timeout.viewBinding
import fragments.applyWebappAnimations
import fragments.hideFragment
import fragments.hideFragmentQuietly
import fragments.showFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import notifications.PairSessionHolder
import onboarding.OnboardingPrefs
import com.google.android.material.navigation.NavigationBarView
import timber.log.Timber
import views.toVisibility

class MainActivity : w4.b0_2(R.layout.activity_main), NavigationBarView.OnItemSelectedListener, PopupMenu.OnMenuItemClickListener {
    var startCount = 0
    /**
     * Read and cleared by showLoginsWithBackStack. When it is true, focus moves to the popup
     * anchor after that method's transaction commits.
     */
    var pendingBackStack = false
    private val viewModel: AppStateViewModel by viewModels()
    val binding by viewBinding(ActivityMainBinding::bind)
    /**
     * Created lazily, on the first onStart, and refreshed on every onStart after that.
     */
    private val lockManager by lazy { PairSessionHolder(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        instance = true
        // Until onboarding is set up, the splash screen takes over. Returning here skips all
        // listener and observer setup, so this finished instance never reacts to state changes.
        if (!OnboardingPrefs.getInstance(applicationContext).isSetUp()) {
            SplashNavigator.startSplashFromContext(SplashActivity.Companion, this)
            finish()
            return
        }

        binding.bottomNavMain.setOnItemSelectedListener(this)
        binding.editMainSearch.onFocusChangeListener = FocusChangeListener(this, 0)
        binding.searchMain.setEndIconOnClickListener(ToolbarClickListener(this, 0))
        binding.imageMainOverflowDots.setOnClickListener(ToolbarClickListener(this, 1))
        // A null Editable becomes an empty string, so clearing the field passes "" to the filter
        // rather than null.
        binding.editMainSearch.doAfterTextChanged { text ->
            getLoginsFragment().setFilter(text?.toString().orEmpty())
        }
        // Pending pairing requests are looked at whenever the core's account state is refreshed.
        viewModel.core.accountState.observe(this) {
            // The coroutine runs in lifecycleScope, so it is cancelled with the activity.
            // handleLoginRequest still checks for RESUMED itself, because state can change while
            // the activity is only started.
            lifecycleScope.launch { handleLoginRequest() }
        }
        viewModel.core.accountState.observe(this) { MainActivityObserver(this, 4).invoke(it) }
        // Changes to account state, autofill status and lock state all funnel into
        // updateScreenState. Whichever of them changes last decides the screen.
        viewModel.core.accountState.observe(this) { updateScreenState() }
        viewModel.autofillStatus.observe(this) { updateScreenState() }
        viewModel.error.observe(this) { MainActivityObserver(this, 0).invoke(it) }
        viewModel.messageLiveData.observe(this) { MainActivityObserver(this, 2).invoke(it) }
        viewModel.lockState.observe(this) { updateScreenState() }

        // On recreation the fragment manager restores the fragments itself. Returning here avoids
        // adding a second copy of each fragment and handling the deep link twice.
        if (savedInstanceState != null) return

        // deep link
        val uri = intent.data
        if (uri != null) {
            // The data is cleared from the intent, which stays attached to the activity, so the
            // link is acted on only once.
            intent.data = null
            if (uri.path == "/verify") {
                val token = uri.getQueryParameter("token")
                if (token != null) {
                    // Verification runs in viewModelScope on the view model's dispatcher, so it is
                    // not tied to this activity's lifecycle.
                    viewModel.viewModelScope.launch(viewModel.dispatcher) {
                        viewModel.verifyEmail(token)
                    }
                }
            } else {
                Timber.d("Unhandled launch data: $uri")
            }
        }

        // Logins and webapp start hidden and devices starts visible. The updateScreenState
        // observers then decide what is actually shown.
        supportFragmentManager.commit {
            val fragmentLogins = LoginsFragment()
            add(R.id.fragmentMainLogins, fragmentLogins)
            hide(fragmentLogins)

            val fragmentWebapp = WebappFragment()
            add(R.id.fragmentMainWebapp, fragmentWebapp)
            hide(fragmentWebapp)

            add(R.id.fragmentMainDevices, DevicesFragment())
        }
        binding.viewMainPopupAnchor.requestFocus()
        hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()

        instance = false
    }

    override fun onBackPressed() {
        // showWebapp put its transaction on the back stack, so popping it restores whatever it
        // hid. The search bar is shown again because showWebapp turned it off.
        if (!getWebappFragment().isHidden) {
            supportFragmentManager.popBackStack()
            setSearchVisible(true)
        } else super.onBackPressed()
    }

    /**
     * Only the first pending request is handled per call. A null or empty request list does
     * nothing. Errors other than the two channel codes propagate into the calling coroutine.
     */
    suspend fun handleLoginRequest() {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            Timber.i("Activity not resumed, not accepting login request")
            return
        }
        val requests = viewModel.core.getPairingRequests() ?: return
        val channelId = requests.firstOrNull() ?: return
        try {
            val channel = viewModel.core.claimPairingRequest(channelId)
            PairActivity.start(this, channel.channelId, channel.sas)
        } catch (e: NodeDomainException) {
            // a request that is gone or taken by another device is skipped
            if (e.code != ErrorCode.AuthenticatorChannelNotFound.code &&
                e.code != ErrorCode.AuthenticatorChannelAlreadyClaimed.code
            ) {
                throw e
            }
        }
    }

    fun showWebapp() {
        supportFragmentManager.commit {
            // The back stack entry lets onBackPressed undo this switch: the overlay is removed,
            // devices and logins are hidden, and the webapp is shown.
            addToBackStack(null)
            applyWebappAnimations()
            setReorderingAllowed(true)

            getOverlayFragment()?.let { if (it.isAdded) remove(it) }
            hideFragment(getDevicesFragment())
            hideFragment(getLoginsFragment())
            val webappFragment = getWebappFragment()
            if (webappFragment.isHidden) showFragment(webappFragment)
        }
        binding.viewMainPopupAnchor.requestFocus()
        hideKeyboard()
        setSearchVisible(false)
        binding.bottomNavMain.visibility = View.VISIBLE
    }

    fun setSearchVisible(visible: Boolean) {
        binding.searchMain.visibility = toVisibility(visible)
        binding.imageMainOverflowDots.visibility = toVisibility(visible)
        // The support action bar is hidden on every call, whichever value is passed.
        supportActionBar?.hide()
    }

    /**
     * These casts throw if the container holds no fragment, so they depend on the fragments added
     * in onCreate or restored by the fragment manager.
     */
    fun getDevicesFragment() =
        supportFragmentManager.findFragmentById(R.id.fragmentMainDevices) as DevicesFragment

    fun getLoginsFragment(): LoginsFragment = supportFragmentManager
        .findFragmentById(R.id.fragmentMainLogins) as LoginsFragment

    /**
     * Nullable, because the overlay container stays empty until an overlay is placed.
     */
    fun getOverlayFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentMainOverlay)

    fun getWebappFragment() =
        supportFragmentManager.findFragmentById(R.id.fragmentMainWebapp) as WebappFragment

    /**
     * The snackbar is only built here and the caller must call show(). With a non-null owner it is
     * dismissed when the owner is destroyed.
     */
    fun showSnackbar(@StringRes resid: Int, owner: LifecycleOwner?): Snackbar {
        val text = getText(resid)
        val lifecycle = owner?.lifecycle

        val snack = Snackbar.make(binding.coordinatorMain, text, Snackbar.LENGTH_LONG)
        (snack.view.layoutParams as CoordinatorLayout.LayoutParams).apply {
            anchorId = R.id.bottomNavMain
            anchorGravity = Gravity.TOP
            gravity = Gravity.TOP
        }

        // ties the snackbar to the owner's lifecycle until it is dismissed
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) snack.dismiss()
        }
        if (lifecycle != null) {
            lifecycle.addObserver(observer)
            snack.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    // Removing the observer on dismissal keeps the owner's lifecycle from holding
                    // the snackbar after it is gone.
                    lifecycle.removeObserver(observer)
                }
            })
        }

        return snack
    }

    fun showOverlayForAutofill() {
        // Both the AutofillManager-based status and this overlay need API 26. updateScreenState
        // reaches this only when the status is NOT_ENABLED, which onResume never sets below API
        // 26.
        if (Build.VERSION.SDK_INT < 26)
            throw IllegalStateException("Method requires Android Oreo (8) or above")

        // If this overlay is already shown, the method returns, so repeated state updates do not
        // replace it and replay the fade.
        if (getOverlayFragment()?.javaClass == AutofillSetupFragment::class.java) return

        supportFragmentManager.commit {
            // Arguments are enter, exit, popEnter and popExit. The zeros mean no animation when
            // this transaction is popped.
            setCustomAnimations(
                R.animator.fade_through_in,
                R.animator.fade_through_out,
                0,
                0
            )
            setReorderingAllowed(true)

            hideFragment(getDevicesFragment())
            hideFragment(getLoginsFragment())
            hideFragment(getWebappFragment())

            replace(R.id.fragmentMainOverlay, AutofillSetupFragment())
        }
        binding.viewMainPopupAnchor.requestFocus()
        hideKeyboard()
        setSearchVisible(false)
        binding.bottomNavMain.visibility = View.VISIBLE
    }

    fun showLockScreen() {
        // Same early return as the autofill overlay: an existing lock screen is left in place.
        if (getOverlayFragment()?.javaClass == ScreenLockFragment::class.java) return

        supportFragmentManager.commit {
            setCustomAnimations(
                R.animator.fade_through_in,
                R.animator.fade_through_out,
                0,
                0
            )
            setReorderingAllowed(true)

            hideFragment(getDevicesFragment())
            hideFragment(getLoginsFragment())
            hideFragment(getWebappFragment())

            replace(R.id.fragmentMainOverlay, ScreenLockFragment())
        }
        binding.viewMainPopupAnchor.requestFocus()
        hideKeyboard()
        setSearchVisible(false)
        binding.bottomNavMain.visibility = View.VISIBLE
    }

    /**
     * The priority is the no-profile hint, then autofill setup, then the lock screen, then logins.
     * For example, with a profile present, autofill NOT_ENABLED and lock state LOCKED, the
     * autofill prompt is shown rather than the lock screen. A null account state skips the hint
     * check.
     */
    fun updateScreenState() {
        val accountState: AccountState? = viewModel.core.accountState.value as AccountState?
        if (accountState != null && !accountState.hasAtLeastOneLoginsProfile) {
            if (getOverlayFragment()?.javaClass == NoProfileHintFragment::class.java) return

            supportFragmentManager.commit {
                setCustomAnimations(
                    R.animator.fade_through_in,
                    R.animator.fade_through_out,
                    0,
                    0
                )
                setReorderingAllowed(true)

                hideFragment(getDevicesFragment())
                hideFragment(getLoginsFragment())
                hideFragment(getWebappFragment())

                replace(R.id.fragmentMainOverlay, NoProfileHintFragment())
            }
            binding.viewMainPopupAnchor.requestFocus()
            hideKeyboard()
            setSearchVisible(false)
            binding.bottomNavMain.visibility = View.VISIBLE
        } else {
            when {
                viewModel.autofillStatus.value == AutofillStatus.NOT_ENABLED -> {
                    showOverlayForAutofill()
                }
                viewModel.lockState.value == ScreenLockState.LOCKED -> {
                    showLockScreen()
                }
                else -> {
                    showLoginsWithBackStack()
                }
            }
        }
    }

    fun showLoginsWithBackStack() {
        val backStack = pendingBackStack
        pendingBackStack = false

        // popBackStack is queued, not immediate, so a pending webapp entry is discarded alongside
        // the commit below instead of reappearing later on back.
        supportFragmentManager.popBackStack()
        supportFragmentManager.commit {
            setReorderingAllowed(true)

            setCustomAnimations(
                R.animator.fade_through_in,
                R.animator.fade_through_out,
                0,
                0
            )

            getOverlayFragment()?.let { if (it.isAdded) remove(it) }
            hideFragmentQuietly(getDevicesFragment())
            hideFragmentQuietly(getWebappFragment())

            showFragment(getLoginsFragment())

            // runOnCommit defers the focus move until the transaction has run, after the fragments
            // have changed visibility.
            if (backStack) runOnCommit { binding.viewMainPopupAnchor.requestFocus() }
        }

        setSearchVisible(true)
        binding.bottomNavMain.visibility = View.VISIBLE
    }

    /**
     * Shows a modal message whose only button, OK, dismisses it.
     */
    fun showErrorDialog(@StringRes resid: Int) {
        val dialog = AlertDialog.Builder(this)
        dialog.setMessage(resid)
        dialog.setPositiveButton(android.R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
        val builder = dialog.create()
        builder.show()
    }

    override fun onResume() {
        super.onResume()

        val bottomNav = binding.bottomNavMain
        // API levels below 26 give SDK_TOO_LOW, and a device without autofill support gives
        // UNSUPPORTED. Otherwise the enabled check runs, possibly twice, as below.
        viewModel.autofillStatus.value =
            if (Build.VERSION.SDK_INT < 26) AutofillStatus.SDK_TOO_LOW else {
                val afm = getSystemService(AutofillManager::class.java)
                if (!afm.isAutofillSupported) AutofillStatus.UNSUPPORTED else {
                    if (!afm.hasEnabledAutofillServices()) {
                        try {
                            // notifyViewEntered updates the enabled state
                            afm.notifyViewEntered(bottomNav)
                            afm.cancel()
                        } catch (e: Exception) {
                            // Ignore
                        }
                    }
                    if (afm.hasEnabledAutofillServices()) AutofillStatus.ENABLED
                    else AutofillStatus.NOT_ENABLED
                }
            }

        // Without a secure keyguard the lock screen cannot be used, so lock state becomes
        // UNSUPPORTED.
        val km = ContextCompat.getSystemService(this, KeyguardManager::class.java)!!
        if (!km.isKeyguardSecure) {
            Timber.w("Keyguard not secure, lock screen disabled")
            viewModel.lockState.value = ScreenLockState.UNSUPPORTED
        } else {
            val tsAtStop = viewModel.stoppedAt
            val diff = tsAtStop?.let { SystemClock.elapsedRealtime() - it }
            // Example: stopped at 1,000,000 ms and resumed at 1,070,000 ms gives a difference of
            // 70,000, which is more than 60,000, so the screen locks. Resuming at 1,050,000 ms
            // leaves the lock state as it was. elapsedRealtime keeps counting while the device
            // sleeps.
            if (diff != null && diff > 60 * 1000L) {
                Timber.w("Activity was stopped for more than a minute, forcing screen lock")
                viewModel.lockState.value = ScreenLockState.LOCKED
            }
        }
    }

    override fun onStart() {
        super.onStart()
        lockManager.refresh()
        instance = true
        startCount = 0
    }

    override fun onStop() {
        super.onStop()

        instance = false
        // This timestamp is what onResume compares against the one-minute limit.
        viewModel.stoppedAt = SystemClock.elapsedRealtime()

        // GlobalScope keeps the sync running after the activity stops, since lifecycleScope work
        // would be cancelled on destroy.
        GlobalScope.launch { viewModel.core.syncState() }
    }

    // The members the Java helpers of the main screen call (MainActivityObserver, ToolbarClickListener,
    // FocusChangeListener, the webapp coroutines), on top of the ones above.
    @JvmField
    var searchFocused = false

    fun getMainViewModel(): AppStateViewModel = viewModel

    fun makeSnackbar(@StringRes resid: Int, owner: LifecycleOwner?): Snackbar = showSnackbar(resid, owner)

    fun getMainFragment(): Fragment = getLoginsFragment()

    fun getCurrentFragment(): Fragment? = getOverlayFragment()

    /**
     * Both this and showMainFragment just re-run the screen choice, so if lock state is still
     * LOCKED the lock screen stays.
     */
    fun hideLockScreen() = updateScreenState()

    fun showMainFragment() = updateScreenState()

    fun showAutofillSetup() = showOverlayForAutofill()

    /** After a login tap has navigated the webapp (WebViewLoadCoroutine, WebViewResumeCoroutine), the webapp is shown. */
    fun showMainContent() = showWebapp()

    suspend fun loginFromChannel() = handleLoginRequest()

    /** Bottom navigation: logins (or the overlay that covers them), devices, webapp. */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // While locked, every tab except logins returns false, so the navigation bar does not
        // select it. The logins tab then re-runs updateScreenState, which keeps the lock screen
        // shown.
        if (item.itemId != R.id.nav_logins && viewModel.lockState.value == ScreenLockState.LOCKED) return false
        when (item.itemId) {
            R.id.nav_logins -> updateScreenState()
            R.id.nav_devices -> supportFragmentManager.commit {
                setReorderingAllowed(true)
                // Fades in as the other switches do: a list faded out by an earlier switch comes back.
                setCustomAnimations(R.animator.fade_through_in, R.animator.fade_through_out, 0, 0)
                getOverlayFragment()?.let { if (it.isAdded) remove(it) }
                // Devices has no back stack entry, unlike the webapp, so back from here goes
                // through the default handling.
                hideFragmentQuietly(getLoginsFragment())
                hideFragmentQuietly(getWebappFragment())
                showFragment(getDevicesFragment())
            }
            R.id.nav_webapp -> showWebapp()
            else -> return false
        }
        return true
    }

    /** Overflow menu clicks (ToolbarClickListener opens the popup). */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return ToolbarClickListener.onMenuItemClick(this, item)
    }

    companion object {
        /**
         * This is one process-wide flag, not tied to a particular activity object. It is true
         * between onCreate or onStart and onStop or onDestroy, so a second instance overwrites
         * what the first set.
         */
        var instance = false

        @JvmStatic
        suspend fun loginFromChannel(activity: MainActivity) = activity.handleLoginRequest()
    }
}
