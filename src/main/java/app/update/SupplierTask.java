/*
 * Provider that builds an object from its single supplier, chosen by index.
 */
package app.update;

import android.content.Context;

import assetpacks.PackStorage;
import assetpacks.StorageClient;

import internal.Provider;

public final class SupplierTask implements Provider {
   public final int index;
   public final Provider supplier;

   public SupplierTask(Provider supplier, int index) {
      this.index = index;
      this.supplier = supplier;
   }

   @Override
   public final Object get() {
      int index = this.index;
      Provider supplier = this.supplier;
      switch (index) {
         case 0:
            // Index 0 needs the supplier to be a ContextSupplier, because its initializer's
            // context is read directly, checked for non-null and used to build the fragment.
            Context context = ((ContextSupplier)supplier).initializer.context;
            helpers.CoroutineHelpers.checkNotNull(context);
            return new OnboardingFragment(context);
         default:
            // Every other index takes a fresh PackStorage from the supplier and wraps it in a new
            // StorageClient.
            Object storage = supplier.get();
            return new StorageClient((PackStorage)storage);
      }
   }
}
