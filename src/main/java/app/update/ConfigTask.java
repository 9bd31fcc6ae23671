/*
 * Supplies one of three values from get(), chosen by the index fixed at construction. Index 0
 * builds a FileSizeCalculator from the context held by a ContextSupplier's initializer, and index
 * 1 wraps a ContextModule's context in a PackContext. Any other index returns the
 * "local_testing_dir" string from the app's manifest meta-data, or null. The source must have the
 * type that the chosen index casts it to, or get() throws ClassCastException.
 */
package app.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import assetpacks.ContextModule;
import assetpacks.PackContext;

import internal.Provider;

public final class ConfigTask implements Provider {
   public final int index;
   public final Provider source;

   public ConfigTask(Provider source, int index) {
      this.index = index;
      this.source = source;
   }

   @Override
   public final Object get() {
      int index = this.index;
      Provider source = this.source;
      switch (index) {
         case 0:
            // Reads the initializer's context field directly instead of calling source.get(), then
            // applies the same non-null check that ContextSupplier.get() applies.
            Context appContext = ((ContextSupplier)source).initializer.context;
            helpers.CoroutineHelpers.checkNotNull(appContext);
            return new FileSizeCalculator(appContext);
         case 1:
            Context context = ((ContextModule)source).context();
            return new PackContext(context);
         default:
            Context moduleContext = ((ContextModule)source).context();
            String localTestingDir = null;

            try {
               // The result is null when the application has no meta-data, the key is absent, or
               // the package lookup fails.
               BaseBundle metaData = moduleContext.getPackageManager()
                  .getApplicationInfo(moduleContext.getPackageName(), 128)
                  .metaData;
               if (metaData != null) {
                  localTestingDir = metaData.getString("local_testing_dir");
               }

               return localTestingDir;
            } catch (PackageManager.NameNotFoundException e) {
               return localTestingDir;
            }
      }
   }
}
