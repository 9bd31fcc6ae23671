/*
 * Client for two APIs. The one-argument constructor binds the telemetry descriptor built at class
 * load; the two-argument one binds the wearable API. listCapabilities queues a request on the
 * shared connection and maps its result with ResultValueExtractor. requestCapability and
 * requestTelemetry instead describe a call (executor, required feature, options) and pass it to
 * runCall with different first arguments.
 */
package platformservices;

import android.content.Context;

import apicalls.ApiConnection;

import apikeys.ClientToken;

import app.client.ApiClientBase;
import app.client.ClientDefaults;
import app.wear.wearable.ClientKey;
import app.wear.wearable.WearableApi;
import app.wrapper.ApiDescriptor;

import builders.ClientBuilder;

import io.sentry.x2_2;

public final class ClientTelemetryClient extends ApiClientBase {
    public static final ApiDescriptor API;

    static {
        // Built once when the class loads and shared by every instance made with the one-argument
        // constructor.
        ClientToken clientToken = new ClientToken();
        ClientBuilder clientBuilder = new ClientBuilder(0);
        API = new ApiDescriptor("ClientTelemetry.API", clientBuilder, clientToken);
    }

    public ClientTelemetryClient(Context context) {
        super(context, API, apiclient.TelemetryOptions.DEFAULT, ClientDefaults.DEFAULT);
    }

    public ClientTelemetryClient(Context context, ClientDefaults clientDefaults) {
        super(context, WearableApi.WEARABLE_API, ClientKey.INSTANCE, clientDefaults);
        new ServiceHub();
    }

    public final taskapi.PendingTask listCapabilities() {
        ApiConnection connection = this.connection;
        ListCapabilitiesRequest request = new ListCapabilitiesRequest(connection);
        connection.enqueue(request);
        // The extractor reads the payload field of the finished result, so this request's result
        // must be a RecoveryRequest.
        return app.update.TaskUtil.toTask(request, ResultValueExtractor.INSTANCE);
    }

    public final taskapi.PendingTask requestCapability(String str) {
        app.tasks.CallBuilder builder = new app.tasks.CallBuilder(0);
        builder.executor = new x2_2(this, 13, str);
        builder.features = new apifeatures.ParcelableServiceInfo[]{app.update.TaskUtil.requiredFeature};
        // The method key and the required feature travel with the call. The executor captures this
        // client and the requested name.
        builder.methodKey = 24023;
        return runCall(0, builder.build());
    }

    public final taskapi.PendingTask requestTelemetry(apiclient.ParcelableScopeList parcelableScopeList) {
        app.tasks.CallBuilder builder = new app.tasks.CallBuilder(0);
        builder.features = new apifeatures.ParcelableServiceInfo[]{parcelutil.ResultChecks.telemetryFeature};
        // Unlike requestCapability, this call turns autoResolve off and passes 2 as runCall's
        // first argument.
        builder.autoResolve = false;
        builder.executor = new app.util.DispatchAdapter(parcelableScopeList, 19);
        return runCall(2, builder.build());
    }
}
