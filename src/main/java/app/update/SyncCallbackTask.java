/*
 * Runs one of three remote service calls as a RemoteTask. Index 0 requests update info from the
 * update service, index 1 cancels downloads for a list of modules, and any other index syncs pack
 * versions. Each call builds a Parcel from the client's proxy, writes the package name, payload
 * and callback binder in a fixed order, and transacts with a code specific to the call. The
 * callback object is then driven by the binder callback or, on RemoteException, failed directly
 * (indexes 0 and 2).
 */
package app.update;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import assetpacks.CancelCallback;
import assetpacks.PackServiceClient;
import assetpacks.SyncCallback;

import binder.BaseProxy;

import internal.IPackService;
import internal.IUpdateService;
import internal.PackServiceProxy;
import internal.ParcelUtil;
import internal.RemoteTask;
import internal.UpdateServiceProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import tasks.TaskCompletion;

import app.util.DispatchAdapter;

public final class SyncCallbackTask extends RemoteTask {
   public final int index;
   public final Object first;
   public final Object second;
   public final TaskCompletion callback;

   /**
    * completion is handed to the RemoteTask superclass, while callback is kept here and given to
    * the binder callback objects that run() creates.
    */
   public SyncCallbackTask(Object first, TaskCompletion completion, Object second, TaskCompletion callback, int index) {
      super(completion);
      this.index = index;
      this.first = first;
      this.second = second;
      this.callback = callback;
   }

   @Override
   public final void run() {
      int index = this.index;
      Object argument = this.second;
      Object target = this.first;
      TaskCompletion callback = this.callback;
      switch (index) {
         case 0:
            try {
               // Index 0 expects target to be an UpdateServiceClient and argument to be a package
               // name String.
               IUpdateService service = (IUpdateService)((UpdateServiceClient)target).connection.service;
               String packageName = ((UpdateServiceClient)target).packageName;
               Bundle extras = UpdateServiceClient.createBundle((UpdateServiceClient)target, (String)argument);
               InstallCallback installCallback = new InstallCallback((UpdateServiceClient)target, callback, (String)argument);
               BaseProxy proxy = (UpdateServiceProxy)service;
               // The write order is package name, a 1 marking the bundle as present, the bundle,
               // then the callback binder; the receiving side reads fields positionally, so
               // reordering them corrupts the request.
               Parcel parcel = proxy.obtainData();
               parcel.writeString(packageName);
               int version = ParcelUtil.version;
               // marks the bundle as present before writing it
               parcel.writeInt(1);
               extras.writeToParcel(parcel, 0);
               parcel.writeStrongBinder(installCallback);
               // Transaction code 2 selects the update-info request on the update service proxy.
               proxy.transact(parcel, 2);
            } catch (RemoteException e) {
               UpdateServiceClient.logger.logException(e, "requestUpdateInfo(%s)", (String)argument);
               // Failing the callback with the wrapped exception means callers waiting on it get
               // an error instead of never completing.
               callback.fail(new RuntimeException(e));
            }
            break;
         case 1:
            // Index 1 expects a List of module name Strings; each becomes its own Bundle under
            // "module_name". For example, the list ["a", "b"] becomes two bundles that are written
            // as a typed list.
            List modules = (List)argument;
            DispatchAdapter logger = PackServiceClient.logger;
            // The capacity is sized to the module count, so no resizing happens while the bundles
            // are added.
            ArrayList<Bundle> bundles = new ArrayList<>(modules.size());
            Iterator<String> iterator = modules.iterator();

            while (iterator.hasNext()) {
               Bundle bundle = new Bundle();
               bundle.putString("module_name", (String)iterator.next());
               bundles.add(bundle);
            }

            try {
               IPackService service = (IPackService)((PackServiceClient)target).connection.service;
               String packageName = ((PackServiceClient)target).packageName;
               Bundle options = PackServiceClient.optionsBundle();
               CancelCallback cancelCallback = new CancelCallback((PackServiceClient)target, callback, 0);
               BaseProxy proxy = (PackServiceProxy)service;
               Parcel parcel = proxy.obtainData();
               parcel.writeString(packageName);
               parcel.writeTypedList(bundles);
               int version = ParcelUtil.version;
               parcel.writeInt(1);
               options.writeToParcel(parcel, 0);
               parcel.writeStrongBinder(cancelCallback);
               // Transaction code 14 selects the cancel request; the options bundle and the
               // callback follow the typed list in the parcel.
               proxy.transact(parcel, 14);
            } catch (RemoteException e) {
               // In this case a RemoteException is only logged with the module list.
               PackServiceClient.logger.logException(e, "cancelDownloads(%s)", modules);
            }
            break;
         default:
            try {
               IPackService service = (IPackService)((PackServiceClient)target).connection.service;
               String packageName = ((PackServiceClient)target).packageName;
               // The default case expects argument to be a Map, which PackServiceClient converts
               // into a single Bundle of versions.
               Bundle versions = PackServiceClient.bundleOf((Map)argument);
               SyncCallback syncCallback = new SyncCallback((PackServiceClient)target, callback, 0);
               BaseProxy proxy = (PackServiceProxy)service;
               Parcel parcel = proxy.obtainData();
               parcel.writeString(packageName);
               int version = ParcelUtil.version;
               parcel.writeInt(1);
               versions.writeToParcel(parcel, 0);
               parcel.writeStrongBinder(syncCallback);
               // Transaction code 5 selects the sync request; on RemoteException the callback is
               // failed just as in index 0.
               proxy.transact(parcel, 5);
            } catch (RemoteException e) {
               PackServiceClient.logger.logException(e, "syncPacks");
               callback.fail(new RuntimeException(e));
            }
      }
   }
}
