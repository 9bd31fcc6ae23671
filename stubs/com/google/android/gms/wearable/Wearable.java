// Stand-in for com.google.android.gms.wearable.Wearable (Play services wearable and a watch are not to be had): the data layer of this phone. No watch is connected by default; a test connects one with connectWatch.
package com.google.android.gms.wearable;

import android.content.Context;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Wearable {
    private static final Map<String, Watch> watches = new LinkedHashMap<>();
    private static final Map<CapabilityClient.OnCapabilityChangedListener, String> capabilityListeners = new LinkedHashMap<>();
    private static final List<WearableListenerService> listenerServices = new ArrayList<>();
    private static int nextRequestId = 1;

    private Wearable() {
    }

    public static MessageClient getMessageClient(Context context) {
        return new MessageClient();
    }

    public static CapabilityClient getCapabilityClient(Context context) {
        return new CapabilityClient();
    }

    public static NodeClient getNodeClient(Context context) {
        return new NodeClient();
    }

    /** A connected watch: a node that records the messages sent to it and can send messages to this phone. */
    public static final class Watch implements Node {
        private final String id;
        private final String displayName;
        private final boolean nearby;
        private final Set<String> capabilities;
        /** Messages this phone sent to the watch, in order, each as a MessageEvent with this phone's node id "phone". */
        public final List<MessageEvent> received = Collections.synchronizedList(new ArrayList<>());
        /** Activities the phone started on this watch (RemoteActivityHelper), in order. */
        public final List<android.content.Intent> remoteActivities = Collections.synchronizedList(new ArrayList<>());

        Watch(String id, String displayName, boolean nearby, Set<String> capabilities) {
            this.id = id;
            this.displayName = displayName;
            this.nearby = nearby;
            this.capabilities = capabilities;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public boolean isNearby() {
            return nearby;
        }

        /** Sends a message from this watch to the phone's created WearableListenerServices; returns its request id. */
        public int send(String path, byte[] data) {
            List<WearableListenerService> services;
            int requestId;
            synchronized (Wearable.class) {
                services = new ArrayList<>(listenerServices);
                requestId = nextRequestId++;
            }
            for (WearableListenerService service : services) {
                service.onMessageReceived(new platformservices.TaggedBlobRecord(requestId, path, data, id));
            }
            return requestId;
        }

        @Override
        public String toString() {
            return "Watch(" + id + ", " + displayName + ", nearby=" + nearby + ", " + capabilities + ")";
        }
    }

    /** Test hook: connects a watch with the given node id and capabilities (the watch app declares "wearable_unlock"). */
    public static Watch connectWatch(String id, String displayName, boolean nearby, String... capabilities) {
        Watch watch = new Watch(id, displayName, nearby, new LinkedHashSet<>(java.util.Arrays.asList(capabilities)));
        synchronized (Wearable.class) {
            watches.put(id, watch);
        }
        notifyCapabilities(watch.capabilities);
        return watch;
    }

    /** Test hook: disconnects the watch with this node id (all watches with null). */
    public static void disconnectWatch(String id) {
        Set<String> changed = new LinkedHashSet<>();
        synchronized (Wearable.class) {
            for (Watch watch : new ArrayList<>(watches.values())) {
                if (id == null || watch.id.equals(id)) {
                    watches.remove(watch.id);
                    changed.addAll(watch.capabilities);
                }
            }
        }
        notifyCapabilities(changed);
    }

    /** The connected watch with this node id, or null. */
    public static synchronized Watch connectedWatch(String id) {
        return watches.get(id);
    }

    static synchronized List<Node> connectedWatches() {
        return new ArrayList<>(watches.values());
    }

    static synchronized CapabilityInfo capability(final String name) {
        final Set<Node> nodes = new LinkedHashSet<>();
        for (Watch watch : watches.values()) {
            if (watch.capabilities.contains(name)) nodes.add(watch);
        }
        return new CapabilityInfo() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public Set<Node> getNodes() {
                return Collections.unmodifiableSet(nodes);
            }

            @Override
            public String toString() {
                return "CapabilityInfo(" + name + ", " + nodes + ")";
            }
        };
    }

    static Task<Integer> deliver(String nodeId, String path, byte[] data) {
        Watch watch;
        int requestId;
        synchronized (Wearable.class) {
            watch = watches.get(nodeId);
            requestId = nextRequestId++;
        }
        if (watch == null) {
            // WearableStatusCodes.TARGET_NODE_NOT_CONNECTED
            return Task.forException(new app.client.ApiException(new Status(4000, "TARGET_NODE_NOT_CONNECTED")));
        }
        watch.received.add(new platformservices.TaggedBlobRecord(requestId, path, data, "phone"));
        return Task.forResult(requestId);
    }

    static synchronized void addCapabilityListener(CapabilityClient.OnCapabilityChangedListener listener, String name) {
        capabilityListeners.put(listener, name);
    }

    static synchronized boolean removeCapabilityListener(CapabilityClient.OnCapabilityChangedListener listener) {
        return capabilityListeners.remove(listener) != null;
    }

    static synchronized void addListenerService(WearableListenerService service) {
        listenerServices.add(service);
    }

    static synchronized void removeListenerService(WearableListenerService service) {
        listenerServices.remove(service);
    }

    private static void notifyCapabilities(Set<String> names) {
        Map<CapabilityClient.OnCapabilityChangedListener, String> listeners;
        synchronized (Wearable.class) {
            listeners = new LinkedHashMap<>(capabilityListeners);
        }
        for (Map.Entry<CapabilityClient.OnCapabilityChangedListener, String> entry : listeners.entrySet()) {
            if (names.contains(entry.getValue())) entry.getKey().onCapabilityChanged(capability(entry.getValue()));
        }
    }
}
