// Stand-in for com.google.android.gms.wearable.NodeClient (Play services wearable is not on the class path): the connected nodes are the watches connected through Wearable.connectWatch.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;

public class NodeClient {
    NodeClient() {
    }

    public Task<List<Node>> getConnectedNodes() {
        return Task.forResult(new ArrayList<>(Wearable.connectedWatches()));
    }
}
