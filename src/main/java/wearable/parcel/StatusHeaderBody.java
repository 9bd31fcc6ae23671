/*
 * Carries an int code, a ParcelHeader and a BodyData through a Parcel: writeToParcel emits them as
 * field ids 1, 2 and 3, and ParcelableCreator(2) reads those ids back into the constructor,
 * skipping any other id.
 */
package wearable.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import common.ResultChecks;
import headers.ParcelHeader;
import parcelbase.ParcelBase;
import payloads.BodyData;

public final class StatusHeaderBody extends ParcelBase {
    public final int code;
    public final ParcelHeader header;
    public final BodyData body;
    public static final Parcelable.Creator<StatusHeaderBody> CREATOR = new ParcelableCreator(2);
    public StatusHeaderBody(int code, ParcelHeader header, BodyData body) {
        this.code = code;
        this.header = header;
        this.body = body;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned marker must reach finishObjectHeader after every field is written.
        int c = ResultChecks.beginObjectHeader(parcel, 20293);
        ResultChecks.writeInt(parcel, 1, this.code);
        ResultChecks.writeParcelable(parcel, 2, this.header, flags);
        ResultChecks.writeParcelable(parcel, 3, this.body, flags);
        ResultChecks.finishObjectHeader(parcel, c);
    }
}
