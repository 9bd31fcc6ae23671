/*
 * Client callback reporting either a failure or a ParcelResult.
 */
package signin;

import app.client.ClientCallback;

import wearable.parcel.ParcelResult;

public interface SignInCallback extends ClientCallback {
    void onFailure();

    void onResult(ParcelResult parcelResult);
}
