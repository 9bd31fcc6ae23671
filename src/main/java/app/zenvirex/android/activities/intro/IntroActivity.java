/*
 * Runs onboarding as a ViewPager2 of fragments, unless onboarding prefs report that setup is done;
 * in that case onCreate starts the splash screen and wires nothing. Otherwise onCreate creates the
 * pager adapter, links the page indicator and the next button to the pager, and registers a
 * page-change callback and a back callback whose enabled flag follows the current page.
 * addEmailPage and addProfilePage append a recovery or start-code fragment to the adapter's
 * pendingItems and move the pager to it. Both add methods rely on onCreate having set adapter.
 */
package app.zenvirex.android.activities.intro;

import androidx.activity.OnBackPressedDispatcher;
import appcompat.CompatActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.zenvirex.android.SplashActivity;

import base.BaseFragment;
import base.IntroBackCallback;

import collections.ListHelpers;

import app.zenvirex.core.SplashNavigator;

import app.zenvirex.android.databinding.ActivityIntroBinding;

import kotlin.jvm.functions.Function0;

import helpers.CoroutineHelpers;

import java.util.List;

import kotlin.Pair;
import lang.LazyValue;

import app.zenvirex.intro.ActivityIntroBinder;
import onboarding.IntroLauncher;
import app.zenvirex.intro.IntroPagerAdapter;
import app.zenvirex.intro.IntroViewModel;
import app.zenvirex.intro.OrganizationInfo;
import app.zenvirex.intro.RecoveryFragment;
import app.zenvirex.intro.StartCodeFragment;

import pager.PagerCallback;

import androidx.core.os.BundleKt;
import runtime.Piece;

import onboarding.OnboardingPrefs;
import onboarding.OnboardingPrefsCompanion;

import mivitia.ClickHandler;

import app.autofill.chooser.SettingsProviderLambda;
import app.autofill.chooser.StoreFactoryLambda;

public final class IntroActivity extends CompatActivity {
    public static final IntroLauncher Companion = new IntroLauncher();
    public final LazyValue bindingLazy;
    public final ViewModelLazy viewModelLazy;
    /**
     * Set only on onCreate's non-setup path, so it stays null when the activity went straight to
     * the splash screen.
     */
    public IntroPagerAdapter adapter;
    public final PagerCallback pageChangeCallback;
    public final IntroBackCallback backPressedCallback;

    /**
     * Both callbacks are created here with this activity, before any view exists, and they are
     * registered only in onCreate.
     */
    public IntroActivity() {
        super(app.zenvirex.R.layout.activity_intro);
        StoreFactoryLambda factoryProducer = new StoreFactoryLambda(this, 8);
        this.viewModelLazy = new ViewModelLazy(Piece.classOf(IntroViewModel.class), new StoreFactoryLambda(this, 9), factoryProducer, new SettingsProviderLambda(this, 4));
        this.bindingLazy = CoroutineHelpers.viewBinding(this, ActivityIntroBinder.INSTANCE);
        this.pageChangeCallback = new PagerCallback(this, 2);
        this.backPressedCallback = new IntroBackCallback(this);
    }

    public final ActivityIntroBinding getBinding() {
        return (ActivityIntroBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        OnboardingPrefsCompanion prefsCompanion = OnboardingPrefs.Companion;
        Context applicationContext = getApplicationContext();
        // When setup is already done, onCreate returns right after starting the splash screen, so
        // the pager, indicator and callbacks are never set up.
        if (prefsCompanion.getInstance(applicationContext).isSetUp()) {
            SplashNavigator.startSplashFromContext(SplashActivity.Companion, this);
            return;
        }
        this.adapter = new IntroPagerAdapter(this);
        ViewPager2 viewPager2 = getBinding().pagerIntro;
        IntroPagerAdapter introPagerAdapter = this.adapter;
        viewPager2.setAdapter(introPagerAdapter);
        getBinding().indicatorIntro.setViewPager2(getBinding().pagerIntro);
        getBinding().fabIntroNext.setOnClickListener(new ClickHandler(this, 2));
        getBinding().pagerIntro.registerOnPageChangeCallback(this.pageChangeCallback);
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        IntroBackCallback callback = this.backPressedCallback;
        // Registering with this activity as lifecycle owner ties the back callback to the
        // activity's lifecycle.
        dispatcher.addCallback(this, callback);
        // Back navigation is only intercepted while a later page is shown.
        callback.enabled = ((IntroActivity) callback.owner).getBinding().pagerIntro.getCurrentItem() > 0;
        // After the flag is set by hand, any enabledChangedCallback is invoked so that it sees the
        // new value, and a null one is skipped. On a fresh start the current item is 0, so enabled
        // is false.
        Function0 enabledChangedCallback = callback.enabledChangedCallback;
        if (enabledChangedCallback != null) {
            enabledChangedCallback.invoke();
        }
    }

    public final void addEmailPage(String email) {
        IntroPagerAdapter introPagerAdapter = this.adapter;
        // A null first page, for example from an empty pendingItems, fails the class check below,
        // so a new recovery page is built.
        Object firstPage = ListHelpers.getOrNull(0, introPagerAdapter.pendingItems);
        // If the first pending item is already a RecoveryFragment, no page is added and the pager
        // jumps to position 3; the email argument is then unused.
        if ((firstPage != null ? firstPage.getClass() : null) == RecoveryFragment.class) {
            getBinding().pagerIntro.setCurrentItem(3);
            return;
        }
        IntroPagerAdapter introPagerAdapter2 = this.adapter;
        // Both add methods call drainPending on the adapter before appending their own fragment.
        IntroPagerAdapter.drainPending(introPagerAdapter2);
        IntroPagerAdapter introPagerAdapter3 = this.adapter;
        RecoveryFragment recoveryFragment = new RecoveryFragment();
        // The email reaches the fragment through its arguments bundle under the key "email".
        recoveryFragment.setArguments(BundleKt.bundleOf(new Pair("email", email)));
        introPagerAdapter3.pendingItems.add(recoveryFragment);
        introPagerAdapter3.Q.d(introPagerAdapter3.getItemCount() - 1, 1);
        ViewPager2 viewPager2 = getBinding().pagerIntro;
        IntroPagerAdapter introPagerAdapter4 = this.adapter;
        // getItemCount() - 1 is the position of the page just appended; for example, with 3 items
        // after the append, the pager moves to position 2.
        viewPager2.setCurrentItem(introPagerAdapter4.getItemCount() - 1);
    }

    public final void addProfilePage(String email, String startCodePrefix, String profileId, OrganizationInfo organizationInfo) {
        ((IntroViewModel) this.viewModelLazy.getValue()).mutableState.setValue(organizationInfo);
        IntroPagerAdapter introPagerAdapter = this.adapter;
        IntroPagerAdapter.drainPending(introPagerAdapter);
        IntroPagerAdapter introPagerAdapter2 = this.adapter;
        StartCodeFragment startCodeFragment = new StartCodeFragment();
        // The fragment receives three argument keys: email, startCodePrefix and profileId.
        startCodeFragment.setArguments(BundleKt.bundleOf(new Pair("email", email), new Pair("startCodePrefix", startCodePrefix), new Pair("profileId", profileId)));
        introPagerAdapter2.pendingItems.add(startCodeFragment);
        introPagerAdapter2.Q.d(introPagerAdapter2.getItemCount() - 1, 1);
        ViewPager2 viewPager2 = getBinding().pagerIntro;
        IntroPagerAdapter introPagerAdapter3 = this.adapter;
        viewPager2.setCurrentItem(introPagerAdapter3.getItemCount() - 1);
        // Only this add method hides the keyboard; addEmailPage does not.
        CoroutineHelpers.hideKeyboard(this);
    }
}
