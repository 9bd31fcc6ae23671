// Stand-in for com.google.android.gms.wearable.CapabilityClient (Play services wearable is not on the class path): a capability's nodes are the connected watches that declare it.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;

public class CapabilityClient {
    public static final int FILTER_ALL = 0;
    public static final int FILTER_REACHABLE = 1;

    public interface OnCapabilityChangedListener {
        void onCapabilityChanged(CapabilityInfo capabilityInfo);
    }

    CapabilityClient() {
    }

    /** Watches are reachable while connected, so both filters give the connected watches with the capability. */
    public Task<CapabilityInfo> getCapability(String name, int nodeFilter) {
        return Task.forResult(Wearable.capability(name));
    }

    public Task<Void> addListener(OnCapabilityChangedListener listener, String name) {
        Wearable.addCapabilityListener(listener, name);
        return Task.forResult(null);
    }

    public Task<Boolean> removeListener(OnCapabilityChangedListener listener) {
        return Task.forResult(Wearable.removeCapabilityListener(listener));
    }
}
