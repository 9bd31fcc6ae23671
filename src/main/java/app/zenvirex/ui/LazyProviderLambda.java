/*
 * A no-argument function that builds one of three values for ScreenLockFragment, chosen by kind.
 * Kind 0 wraps the fragment's context in a LazyProvider. Kind 1 returns the KeyguardManager system
 * service. Any other kind builds a biometric prompt description from string resources. Every call
 * creates a new object, and every kind reads the fragment's context or resources, so it must run
 * while the fragment is attached.
 */
package app.zenvirex.ui;

import android.content.Context;
import android.app.KeyguardManager;

import app.checks.ParcelChecks;
import app.compat.Compat;
import androidx.core.content.ContextCompat;
import app.di.ContextProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.zenvirex.R;
import app.prompt.LazyProvider;
import app.prompt.PromptBuilder;
import androidx.fragment.app.Fragment;

public final class LazyProviderLambda extends Lambda implements Function0 {
   public final int kind;
   public final ScreenLockFragment fragment;


   public LazyProviderLambda(ScreenLockFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Fragment owner = this.fragment;
      switch (kind) {
         case 0: {
            Context context = owner.requireContext();

            return new LazyProvider(new ContextProvider(context, 1));
         }
         case 1: {
            Context context = owner.requireContext();
            Object compat = Compat.INSTANCE;
            Object service = ContextCompat.getSystemService(context, KeyguardManager.class);
            // Throws if the KeyguardManager service is unavailable, so kind 1 never returns null.
            ParcelChecks.checkNotNull(service);
            return (KeyguardManager)service;
         }
         default: {
            PromptBuilder builder = new PromptBuilder();
            builder.title = owner.getString(R.string.biometric_title);
            builder.subtitle = owner.getString(R.string.biometric_subtitle_login_list);
            builder.allowedAuthenticators = 33023;
            builder.confirmationRequired = false;
            return builder.build();
         }
      }
   }
}
