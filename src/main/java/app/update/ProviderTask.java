/*
 * Builds one of four objects from three source providers, chosen by index. Index 0 builds a
 * ContextHolder and index 1 a PackServiceClient. Index 2 builds a PackCoordinator from storage, a
 * tracker and a shared dependency. Any other index picks a PackBackend according to the app's
 * meta-data. Each index casts the sources to the types it needs, so the wiring must match the
 * index or get() throws ClassCastException.
 */
package app.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import assetpacks.ContextModule;
import assetpacks.PackBackend;
import assetpacks.PackCoordinator;
import assetpacks.PackRegistry;
import assetpacks.PackServiceClient;
import assetpacks.PackStorage;
import assetpacks.PackTracker;

import internal.Lazy;
import internal.LazyProvider;
import internal.Provider;

import shared.SharedDependency;

public final class ProviderTask implements Provider {
   public final int index;
   public final Provider sourceA;
   public final Provider sourceB;
   public final Provider sourceC;

   public ProviderTask(Provider sourceA, Provider sourceB, Provider sourceC, int index) {
      this.index = index;
      this.sourceA = sourceA;
      this.sourceB = sourceB;
      this.sourceC = sourceC;
   }

   @Override
   public final Object get() {
      int index = this.index;
      Provider third = this.sourceC;
      Provider second = this.sourceB;
      Provider first = this.sourceA;
      switch (index) {
         case 0:
            // second.get() is still called and its result cast to OnboardingFragment, so a source
            // of the wrong type fails here even though only the service and the context reach the
            // holder.
            Object service = first.get();
            OnboardingFragment fragment = (OnboardingFragment)second.get();
            // The third source must be a ContextSupplier, because its initializer's context is
            // read directly and checked for non-null.
            Context context = ((ContextSupplier)third).initializer.context;
            helpers.CoroutineHelpers.checkNotNull(context);
            return new ContextHolder((UpdateServiceClient)service, context);
         case 1:
            // The first source must be a ContextModule; the registry and the coordinator come from
            // the second and third providers.
            Context appContext = ((ContextModule)first).context();
            Object registry = second.get();
            Object coordinator = third.get();
            return new PackServiceClient(appContext, (PackRegistry)registry, (PackCoordinator)coordinator);
         case 2:
            // Values are taken in the order storage, tracker, dependency, each from a fresh get()
            // call on its provider.
            Object storage = first.get();
            Object tracker = second.get();
            SharedDependency dependency = (SharedDependency)third.get();
            return new PackCoordinator((PackStorage)storage, (PackTracker)tracker, dependency);
         default:
            Context moduleContext = ((ContextModule)first).context();
            // Wrapping both backend providers lazily means only the backend that is selected below
            // is ever asked to produce a value.
            Lazy defaultBackend = LazyProvider.of(second);
            Lazy localBackend = LazyProvider.of(third);
            String localTestingDir = null;

            PackBackend backend;
            try {
               // Same meta-data lookup as the default case of ConfigTask; a null metaData leaves
               // the directory unset.
               BaseBundle metaData = moduleContext.getPackageManager()
                  .getApplicationInfo(moduleContext.getPackageName(), 128)
                  .metaData;
               if (metaData != null) {
                  localTestingDir = metaData.getString("local_testing_dir");
               }
            } catch (PackageManager.NameNotFoundException e) {
               // without package info the directory stays unset
            }

            // a configured local testing directory selects the second backend
            if (localTestingDir == null) {
               // For example, a manifest with no "local_testing_dir" entry takes the second
               // provider's backend, and any non-null value takes the third provider's backend.
               backend = (PackBackend)((LazyProvider)defaultBackend).get();
            } else {
               backend = (PackBackend)((LazyProvider)localBackend).get();
            }

            // A selected backend provider that yields null fails here rather than being returned.
            helpers.CoroutineHelpers.checkNotNull(backend);
            return backend;
      }
   }
}
