/*
 * Holds one static API descriptor named "Wearable.API", built once at class load from a client
 * builder and new options.
 */
package app.wear.wearable;

import app.wrapper.AutofillViewModel;

import i4.ApiOptions;

import l8.ClientBuilder;

public abstract class WearableApi {
    public static final AutofillViewModel WEARABLE_API;

    static {
        ApiOptions options = new ApiOptions();
        WEARABLE_API = new AutofillViewModel("Wearable.API", new ClientBuilder(3), options);
    }
}
