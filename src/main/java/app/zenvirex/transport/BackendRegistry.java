/*
 * Hands out one TransportBackend per backend name. On the first request it finds a factory through
 * FactoryLoader and creates the backend from the shared context and clocks; later requests return
 * the cached backend.
 */
package app.zenvirex.transport;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import app.wrapper.FactoryLoader;

import java.util.HashMap;

public final class BackendRegistry {
   public final HashMap backendCache;
   public final FactoryLoader factories;
   public final TransportCreationContext config;

   public BackendRegistry(Context context, TransportCreationContext config) {
      FactoryLoader loader = new FactoryLoader(context);
      this.backendCache = new HashMap();
      this.factories = loader;
      this.config = config;
   }

   /**
    * Synchronized, so two threads asking for the same new name cannot both create and cache a
    * backend.
    */
   public final synchronized TransportBackend getBackend(String backendName) {
      TransportBackend result;
      if (this.backendCache.containsKey(backendName)) {
         result = (TransportBackend)this.backendCache.get(backendName);
         return result;
      } else {
         CctBackendFactory cctBackendFactory = this.factories.getFactory(backendName);
         // An unknown name returns null without caching, so a later call looks the factory up
         // again.
         if (cctBackendFactory == null) {
            result = null;
            return result;
         } else {
            TransportCreationContext creationContext = this.config;
            BackendRequest request = new BackendRequest(creationContext.context, creationContext.firstClock, creationContext.secondClock, backendName);
            TransportBackend backend = cctBackendFactory.create(request);
            // A null from create is cached as well, and containsKey then returns that null on
            // later calls.
            this.backendCache.put(backendName, backend);
            result = backend;
            return result;
         }
      }
   }
}
