/*
 * Client bound to the wearable API that turns a capability lookup into a pending task:
 * getCapability builds a request on the shared connection, queues it there, and wraps the request
 * as a task.
 */
package platformservices;

import android.content.Context;

import apicalls.ApiConnection;

import app.client.ApiClientBase;
import app.client.ClientDefaults;
import app.wear.wearable.ClientKey;
import app.wear.wearable.WearableApi;

public final class CapabilityClient extends ApiClientBase {
    public CapabilityClient(Context context, ClientDefaults clientDefaults) {
        super(context, WearableApi.WEARABLE_API, ClientKey.INSTANCE, clientDefaults);
        new app.support.AppUtils();
    }

    public final taskapi.PendingTask getCapability(String str) {
        // A null name fails here, before anything is queued on the connection.
        if (str == null) {
            throw new IllegalArgumentException("capability must not be null");
        }
        ApiConnection connection = this.connection;
        // The same connection is given to the request and then used to enqueue it.
        ErrorCode errorCode = new ErrorCode(connection, str, 1);
        connection.enqueue(errorCode);
        return app.update.TaskUtil.toTask(errorCode, ServiceHub.defaultLogger);
    }
}
