/*
 * One class that serves several roles, chosen by kind and by the type of target. It can provide
 * animation specs, remove a listener from the wearable service, re-add listeners once the service
 * binds, dispatch capability or data events, and route activity, intent-sender and permission
 * results back to fragments. Each method casts target to the type its role needs, so calling it on
 * an instance built for another role throws ClassCastException.
 */
package platformservices;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import app.parcel.ParcelableEC;
import app.wear.wearable.CapabilityCallback;
import app.wear.wearable.CapabilityListener;
import app.wear.wearable.DataEventListener;

import com.google.android.gms.common.api.Status;

import fragments.FragmentHandle;
import fragments.FragmentRegistry;
import fragments.HostedFragment;
import fragments.PendingLaunch;

import helpers.CoroutineHelpers;

import ipc.ServiceProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResultDispatcher implements apicalls.ServiceCall, apicalls.ListenerNotifier, animation.SpecProvider, app.parcel.ResultCallback {
    // Selects which of the roles of this class the instance serves
    public final int kind;
    /**
     * Role-specific payload, depending on the method used: a list of curves or a single curve, a
     * spec, a listener map, a listener, a fragment registry, a capability info, a data event
     * holder or a fragment handle.
     */
    public final Object target;

    public ResultDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * For kind 0, returns the curve at index i in the list, so i must be within its range. For
     * kind 1, returns the one curve for any i. For any other kind, returns target itself as a
     * spec.
     */
    public final animation.FloatSpec selectCallback(int i) {
        switch (kind) {
            case 0:
                return (animation.SpringCurve) ((List) target).get(i);
            case 1:
                return (animation.SpringCurve) target;
            default:
                return (animation.FloatSpec) target;
        }
    }

    @Override
    public final void removeListener(apiclient.ServiceClient client, Object obj) {
        // Here target is the listener to drop. The client's listenerRegistry holds, as its target,
        // the map from each listener to its stub.
        CapabilityListener listener = (CapabilityListener) this.target;
        WearableServiceClient serviceClient = (WearableServiceClient) client;
        taskapi.TaskSource taskSource = (taskapi.TaskSource) obj;
        StatusCallback statusCallback = new StatusCallback(2, taskSource);
        ResultDispatcher resultDispatcher = serviceClient.listenerRegistry;
        // onPostInit takes the same map monitor, so removing and re-adding stubs on one registry
        // cannot interleave.
        synchronized (((Map) resultDispatcher.target)) {
            ListenerStub stub = (ListenerStub) ((Map) resultDispatcher.target).remove(listener);
            // An unknown listener does not throw: the task gets status 4002 and nothing is sent to
            // the service.
            if (stub == null) {
                if (Log.isLoggable("WearableClient", 2)) {
                    Log.v("WearableClient", "remove Listener unknown: ".concat(String.valueOf(listener)));
                }
                statusCallback.onStatus(new Status(4002, null));
            } else {
                // The stub is already out of the map and is cleared before the removal request is
                // sent.
                stub.clear();
                if (Log.isLoggable("WearableClient", 2)) {
                    Log.v("WearableClient", "service.removeListener: ".concat(String.valueOf(listener)));
                }
                ServiceProxy service = (KeyDerivationJob) serviceClient.getService();
                // The callback gets the map, the listener and statusCallback, so the result of the
                // remote removal reaches the caller's task through statusCallback.
                RemoveListenerCallback removeCallback = new RemoveListenerCallback((Map) resultDispatcher.target, listener, statusCallback, 1);
                Parcel data = service.obtainData();
                int i = codec.ParcelCodec.marker;
                data.writeStrongBinder(removeCallback);
                // The data is laid out as the callback binder, an int 1, then the request block;
                // onPostInit uses the same layout for additions.
                data.writeInt(1);
                int header = parcelutil.ResultChecks.beginHeader(data, 20293);
                parcelutil.ResultChecks.writeInt(data, 1, 1);
                parcelutil.ResultChecks.writeBinder(data, 2, stub.asBinder());
                parcelutil.ResultChecks.finishHeader(data, header);
                // The call is sent one-way with code 17, so no reply is read here; the result
                // comes back only through removeCallback.
                service.transactOneWay(data, 17);
            }
        }
    }

    @Override
    public final void onComplete() {
    }

    public final void onConnectionLost() {
        ((FragmentHandle) this.target).owner.refresh();
    }

    /**
     * Kind 1 and any unlisted kind handle intent-sender results and take the oldest launch from
     * the front of the queue. Kind 2 handles activity results and takes the newest launch from the
     * back.
     */
    public final void onActivityResult(ParcelableEC result) {
        HostedFragment fragment;
        switch (kind) {
            case 1:
            default:
                FragmentRegistry registry = (FragmentRegistry) target;
                PendingLaunch launch = (PendingLaunch) registry.pendingLaunches.pollFirst();
                // When nothing is queued, or no fragment is registered under the saved who, the
                // result is logged and dropped instead of thrown.
                if (launch == null) {
                    CoroutineHelpers.logWarn("FragmentManager", "No IntentSenders were started for " + this);
                    return;
                }
                String str = launch.fragmentWho;
                fragment = registry.lookup.findByWho(str);
                if (fragment == null) {
                    CoroutineHelpers.logWarn("FragmentManager", "Intent Sender result delivered for unknown Fragment " + str);
                    return;
                }
                int i = result.resultCode;
                // The request code comes from the saved launch, not from the result, so the
                // fragment sees the code it started with.
                fragment.deliverActivityResult(launch.requestCode, i, result.data);
                return;
            case 2:
                FragmentRegistry registry2 = (FragmentRegistry) target;
                // pollLast removes the most recent launch, so activity results match launches
                // last-in first-out, unlike the intent-sender branch above.
                PendingLaunch launch2 = (PendingLaunch) registry2.pendingLaunches.pollLast();
                if (launch2 == null) {
                    CoroutineHelpers.logWarn("FragmentManager", "No Activities were started for result for " + this);
                    return;
                }
                String str2 = launch2.fragmentWho;
                fragment = registry2.lookup.findByWho(str2);
                if (fragment == null) {
                    CoroutineHelpers.logWarn("FragmentManager", "Activity result delivered for unknown Fragment " + str2);
                    return;
                }
                int i2 = result.resultCode;
                fragment.deliverActivityResult(launch2.requestCode, i2, result.data);
                return;
        }
    }

    /**
     * Kind 0 turns a map from permission name to grant flag into the two arrays that fragments
     * expect. Every other kind treats the argument as an activity result and passes it to
     * onActivityResult.
     */
    public final void onPermissionsResult(Object obj) {
        switch (kind) {
            case 0:
                Map<String, Boolean> map = (Map) obj;
                // Names and flags come from keySet and values of the same map, so their orders
                // match. Granted becomes 0 and denied becomes -1; for example, {CAMERA=true,
                // MIC=false} gives [CAMERA, MIC] and [0, -1].
                String[] strArr = (String[]) map.keySet().toArray(new String[0]);
                ArrayList arrayList = new ArrayList(map.values());
                int[] iArr = new int[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
                }
                FragmentRegistry registry = (FragmentRegistry) target;
                // A permission result is matched to the oldest pending launch, as intent-sender
                // results are.
                PendingLaunch launch = (PendingLaunch) registry.pendingLaunches.pollFirst();
                if (launch == null) {
                    CoroutineHelpers.logWarn("FragmentManager", "No permissions were requested for " + this);
                    return;
                }
                String str = launch.fragmentWho;
                HostedFragment fragment = registry.lookup.findByWho(str);
                if (fragment == null) {
                    CoroutineHelpers.logWarn("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
                    return;
                }
                fragment.deliverPermissionResult(launch.requestCode, strArr, iArr);
                return;
            case 2:
                onActivityResult((ParcelableEC) obj);
                return;
            default:
                onActivityResult((ParcelableEC) obj);
                return;
        }
    }

    /**
     * Once the service binder arrives, every stub in the listener map is registered again, one
     * one-way transaction per entry, all under the map's lock. An empty map sends nothing.
     */
    public final void onPostInit(IBinder iBinder) {
        ServiceProxy service;
        synchronized (((Map) this.target)) {
            if (iBinder == null) {
                service = null;
            } else {
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.wearable.internal.IWearableService");
                // A local implementation in the same process is used directly; otherwise the
                // binder is wrapped in a proxy.
                service = queryLocalInterface instanceof KeyDerivationJob ? (KeyDerivationJob) queryLocalInterface : new KeyDerivationJob(iBinder);
            }
            // One callback instance is shared by every re-add transaction in this pass.
            AddListenerCallback addCallback = new AddListenerCallback();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.target).entrySet()) {
                ListenerStub stub = (ListenerStub) entry.getValue();
                try {
                    AddListenerRequest request = new AddListenerRequest(stub);
                    Parcel data = service.obtainData();
                    int i = codec.ParcelCodec.marker;
                    data.writeStrongBinder(addCallback);
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                    service.transactOneWay(data, 16);
                    if (Log.isLoggable("WearableClient", 3)) {
                        Log.d("WearableClient", "onPostInitHandler: added: " + entry.getKey() + "/" + stub);
                    }
                } catch (RemoteException unused) {
                    // A failed add is logged and the loop moves on to the next entry, so one stub
                    // that fails does not stop the rest.
                    CoroutineHelpers.logWarn("WearableClient", "onPostInitHandler: Didn't add: " + entry.getKey() + "/" + stub);
                }
            }
        }
    }

    @Override
    public final void dispatch(Object obj) {
        // Kind 3 hands the stored capability info to a capability callback. Every other kind
        // treats target as a data event holder and has it notify the listener.
        switch (this.kind) {
            case 3:
                ((CapabilityCallback) obj).onCapabilityChanged((CapabilityInfo) this.target);
                return;
            default:
                ((DataEventHolder) this.target).notifyListener((DataEventListener) obj);
                return;
        }
    }

    public ResultDispatcher(animation.FloatSpec spec) {
        this.kind = 2;
        this.target = spec;
    }

    /**
     * The listener-registry form: an empty map from listener to ListenerStub, as removeListener
     * and onPostInit expect.
     */
    public ResultDispatcher() {
        this.kind = 1;
        this.target = new HashMap();
    }

    /**
     * Builds one spring curve per value index, each with the same two parameters and the value at
     * that index. For example, 3 values give a list of 3 curves, which selectCallback then
     * indexes.
     */
    public ResultDispatcher(float f, float f2, animation.VectorValues values) {
        this.kind = 0;
        ranges.IndexRange range = readers.ParcelReader.rangeUntil(0, values.count());
        ArrayList arrayList = new ArrayList(collections.CollectionUtils.sizeOrDefault(range, 10));
        Iterator it = ((Iterable) range).iterator();
        while (((ranges.IndexIterator) it).hasNext()) {
            int index = ((ranges.IndexIterator) it).nextIndex();
            arrayList.add(new animation.SpringCurve(f, f2, values.valueAt(index)));
        }
        this.target = arrayList;
    }

    public ResultDispatcher(float f, float f2) {
        this.kind = 1;
        // A single curve with 0.01f as its third parameter, returned by selectCallback for every
        // index.
        this.target = new animation.SpringCurve(f, f2, 0.01f);
    }
}
