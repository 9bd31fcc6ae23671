/*
 * Lock screen that asks the user to prove their identity and posts the outcome to
 * AppStateViewModel. It uses a biometric prompt when the capability check allows it, and otherwise
 * the system credential screen. The keyguard manager, capability checker and prompt settings are
 * created lazily on first use. The prompt handle is built in onCreate and must exist before
 * authenticate reaches it. Both clickable views and a start-up coroutine lead into authenticate,
 * and onActivityResult completes the credential path.
 */
package app.zenvirex.ui;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.zenvirex.R;
import app.zenvirex.intro.OwnerExtrasLambda;
import app.timeout.FragmentViewBindingDelegate;
import app.zenvirex.android.databinding.FragmentScreenLockBinding;
import biometric.AuthCapability;
import biometric.PromptCallback;
import biometric.PromptHandle;
import biometric.PromptSettings;
import checks.ParcelChecks;
import common.ResultChecks;
import androidx.core.content.ContextCompat;
import core.LazyValue;
import fragmentsupport.BaseFragment;
import fragmentsupport.OwnerLambda;
import kotlin.reflect.KProperty;
import runtime.PropertyRef;
import runtime.Reflect;
import runtime.ViewModelLazies;
import scope.LifecycleScopes;

public final class ScreenLockFragment extends BaseFragment {
   public static final ScreenLockCompanion Companion = new ScreenLockCompanion();
   public final ViewModelLazy viewModel = ViewModelLazies.create(
         this, Reflect.classOf(AppStateViewModel.class), new OwnerLambda(11, this), new OwnerExtrasLambda(this, 3), new OwnerLambda(12, this)
   );
   /**
    * The three lazy values differ only by the index given to LazyProviderLambda: 1 for the
    * keyguard, 0 for the capability checker and 2 for the prompt settings.
    */
   public final LazyValue keyguardManager = new LazyValue(new LazyProviderLambda(this, 1));
   public final LazyValue biometricManager = new LazyValue(new LazyProviderLambda(this, 0));
   public final FragmentViewBindingDelegate binding = FragmentViewBindingDelegate.viewBinding(this, ScreenLockBindingFactory.INSTANCE);
   public PromptHandle biometricPrompt;
   public final LazyValue promptSettings = new LazyValue(new LazyProviderLambda(this, 2));
   public static final KProperty[] $$delegatedProperties = new KProperty[]{
      new PropertyRef(ScreenLockFragment.class, "getBinding()Lapp/zenvirex/android/databinding/FragmentScreenLockBinding;")
   };

   public ScreenLockFragment() {
      super(R.layout.fragment_screen_lock);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.biometricPrompt = new PromptHandle(
         this,
         ContextCompat.getMainExecutor(this.requireContext()),
         new PromptCallback(this, 3)
      );
      // The reset coroutine runs only on first creation, not when the fragment is recreated from
      // saved state.
      if (savedInstanceState == null) {
         LifecycleScopes.of(this).launch(new ProgressResetCoroutine(this, null));
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // The button and the image get the same listener class, told apart by kind 0 and kind 1.
      ParcelChecks.checkParam("view", view);
      ((FragmentScreenLockBinding)this.binding.getValue(this, $$delegatedProperties[0])).buttonScreenLockUnlock.setOnClickListener(new ToggleClickListener(this, 0));
      ((FragmentScreenLockBinding)this.binding.getValue(this, $$delegatedProperties[0])).imageScreenLock.setOnClickListener(new ToggleClickListener(this, 1));
   }

   /** The name ToggleClickListener and ProgressResetCoroutine call authenticate by. */
   public final void unlock(boolean useCredential) {
      authenticate(useCredential);
   }

   public final void authenticate(boolean useCredential) {
      // Once the fragment's state has been saved, the call does nothing and no result is posted.
      if (this.isStateSaved()) {
         return;
      }

      // Without a secure lock screen there is nothing to check against, so the result is
      // UNSUPPORTED.
      if (!((KeyguardManager)this.keyguardManager.getValue()).isKeyguardSecure()) {
         ((AppStateViewModel)this.viewModel.getValue()).stateLiveData.update(ScreenLockResult.UNSUPPORTED);
         return;
      }

      // a non-zero result means the prompt cannot be used; fall back to the device credential screen
      if (((AuthCapability)this.biometricManager.getValue()).check(33023) != 0) {
         // Without useCredential, an unusable prompt leaves the state untouched.
         if (!useCredential) {
            return;
         }
         // Request code 1 ties this launch to the matching branch in onActivityResult.
         this.startActivityForResult(
            ((KeyguardManager)this.keyguardManager.getValue())
               .createConfirmDeviceCredentialIntent(this.getString(R.string.biometric_title), this.getString(R.string.biometric_subtitle_login_list)),
            1
         );
         return;
      }

      // A prompt that is still null, because onCreate has not set it, is reported through
      // throwUninitialized.
      if (this.biometricPrompt == null) {
         ParcelChecks.throwUninitialized("biometricPrompt");
      }
      this.biometricPrompt.start((PromptSettings)this.promptSettings.getValue());
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      if (requestCode != 1) {
         super.onActivityResult(requestCode, resultCode, data);
         return;
      }
      // -1 is Activity.RESULT_OK. A cancelled credential screen posts nothing, and the lock stays
      // in place.
      if (resultCode == -1) {
         ((AppStateViewModel)this.viewModel.getValue()).stateLiveData.update(ScreenLockResult.UNLOCKED);
      }
   }
}
