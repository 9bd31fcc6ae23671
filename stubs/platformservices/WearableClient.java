// Stands for the Play-services NodeClient implementation (R8-renamed; built from a context and GoogleApi settings): hands on to the wearable data-layer stand-in's NodeClient.
package platformservices;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;
import java.util.List;

public class WearableClient {
    private final Context context;

    public WearableClient(Context context, Object settings) {
        this.context = context;
    }

    public Task<List<Node>> getConnectedNodes() {
        return Wearable.getNodeClient(context).getConnectedNodes();
    }
}
