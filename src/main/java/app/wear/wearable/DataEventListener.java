/*
 * Callback contract for four kinds of wearable events, each delivered as a parcel payload.
 */
package app.wear.wearable;

import platformservices.ParcelPayload;

public interface DataEventListener {
    void onDataItemChanged(ParcelPayload payload);

    void onDataItemDeleted(ParcelPayload payload);

    void onMessageReceived(ParcelPayload payload);

    void onCapabilityChanged(ParcelPayload payload);
}
