/*
 * Base for pending results on the wearable API. The constructor rejects a null connection, and
 * subclasses supply execute to run the call against a service client. setFailedResult accepts only
 * statuses that are not success.
 */
package platformservices;

import apicalls.ApiConnection;

import app.wear.wearable.WearableApi;
import app.wrapper.ApiDescriptor;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class CapabilityPendingResult extends BasePendingResult implements apicalls.ResultHolder {
    public CapabilityPendingResult(ApiConnection connection) {
        super(connection);
        ApiDescriptor api = WearableApi.WEARABLE_API;
        if (connection == null) {
            throw new NullPointerException("GoogleApiClient must not be null");
        }
        parcelutil.ResultChecks.checkNotNullWithMessage(api, "Api must not be null");
    }

    public abstract void execute(apiclient.ServiceClient client);

    public final void setFailedResult(Status status) {
        boolean z = false;
        // z is set for codes of 0 or below, which the message treats as success. The check is
        // given !z, so a positive code such as 8 is the accepted case.
        if (status.R <= 0) {
            z = true;
        }
        parcelutil.ResultChecks.checkCondition("Failed result must not be success", !z);
        t0(q0(status));
    }
}
