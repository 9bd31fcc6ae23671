// Stands for androidx.wear.remote.interactions.RemoteActivityHelper.startRemoteActivity's future resolver (R8-renamed): starts the intent on the given watch of the wearable data-layer stand-in, or fails when that watch is not connected.
package support;

import android.content.Intent;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.android.gms.wearable.Wearable;

public final class RemoteLaunchResolver implements CallbackToFutureAdapter.Resolver<Void> {
    private final Intent intent;
    private final Object client;
    private final String nodeId;

    public RemoteLaunchResolver(Intent intent, Object client, String nodeId) {
        this.intent = intent;
        this.client = client;
        this.nodeId = nodeId;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        Wearable.Watch watch = Wearable.connectedWatch(nodeId);
        if (watch == null) {
            completer.setException(new IllegalStateException("Node " + nodeId + " is not connected"));
        } else {
            watch.remoteActivities.add(intent);
            completer.set(null);
        }
        return "startRemoteActivity";
    }
}
