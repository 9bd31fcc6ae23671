/*
 * Binder callback stub that is handed to the update service with an install-info request;
 * SyncCallbackTask index 0 writes it as a strong binder.
 */
package app.update;

import internal.CallbackStub;

import tasks.TaskCompletion;

import app.util.DispatchAdapter;

public final class InstallCallback extends CallbackStub {
   public final UpdateServiceClient owner;
   public final UpdateServiceClient client;
   public final DispatchAdapter logger;
   public final TaskCompletion callback;

   public InstallCallback(UpdateServiceClient owner, TaskCompletion callback, String packageName) {
      this.owner = owner;
      // owner and client hold the same client instance.
      this.client = owner;
      this.logger = new DispatchAdapter("OnRequestInstallCallback");
      this.callback = callback;
   }
}
