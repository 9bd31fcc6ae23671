/*
 * Provider that chooses its result by index, asking the source provider for a fresh value on each
 * call.
 */
package app.update;

import assetpacks.PackStorage;
import assetpacks.StorageHandler;

import internal.Provider;

public final class HolderTask implements Provider {
   public final int index;
   public final Provider source;

   public HolderTask(Provider source, int index) {
      this.index = index;
      this.source = source;
   }

   @Override
   public final Object get() {
      int index = this.index;
      Provider source = this.source;
      switch (index) {
         case 0:
            // Index 0 passes the source's value through after a non-null check and cast, so a
            // source returning something other than a ContextHolder fails here.
            Object holder = source.get();
            helpers.CoroutineHelpers.checkNotNull(holder);
            return (ContextHolder)holder;
         default:
            // Every other index wraps the source's PackStorage in a new StorageHandler.
            Object storage = source.get();
            return new StorageHandler((PackStorage)storage);
      }
   }
}
