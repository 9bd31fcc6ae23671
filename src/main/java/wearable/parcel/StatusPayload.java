/*
 * Carries an int code and a ParcelableAccountRequest through a Parcel as field ids 1 and 2, which
 * ParcelableCreator(1) reads back by id, leaving code 0 and request null when a field is absent.
 */
package wearable.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import common.ResultChecks;
import parcelbase.ParcelBase;
import payloads.ParcelableAccountRequest;

public final class StatusPayload extends ParcelBase {
    public final int code;
    public final ParcelableAccountRequest request;
    public static final Parcelable.Creator<StatusPayload> CREATOR = new ParcelableCreator(1);
    public StatusPayload(int code, ParcelableAccountRequest paramParcelableAccountRequest) {
        this.code = code;
        this.request = paramParcelableAccountRequest;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The marker returned here closes the object at the end.
        int index = ResultChecks.beginObjectHeader(parcel, 20293);
        ResultChecks.writeInt(parcel, 1, this.code);
        ResultChecks.writeParcelable(parcel, 2, this.request, flags);
        ResultChecks.finishObjectHeader(parcel, index);
    }
}
