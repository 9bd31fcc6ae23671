/*
 * Provider that returns the context stored in an EmojiInitializer, checking it is non-null on
 * every call; other providers here cast to this type and read that field themselves.
 */
package app.update;

import android.content.Context;

import internal.Provider;

public final class ContextSupplier implements Provider {
   public final EmojiInitializer initializer;

   public ContextSupplier(EmojiInitializer initializer) {
      this.initializer = initializer;
   }

   @Override
   public final Object get() {
      Context context = this.initializer.context;
      helpers.CoroutineHelpers.checkNotNull(context);
      return context;
   }
}
