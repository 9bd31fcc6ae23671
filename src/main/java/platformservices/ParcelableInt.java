/*
 * Parcelable wrapper for one int, written as field 2 between beginHeader and finishHeader. No
 * equality is defined, so two instances holding the same value are not equal.
 */
package platformservices;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableInt extends parcels.ParcelBase {
    public static final Parcelable.Creator<ParcelableInt> CREATOR = new TypedParcelCreator(21);
    public final int versionCode;

    public ParcelableInt(int i) {
        this.versionCode = i;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = parcelutil.ResultChecks.beginHeader(parcel, 20293);
        parcelutil.ResultChecks.writeInt(parcel, 2, this.versionCode);
        parcelutil.ResultChecks.finishHeader(parcel, header);
    }
}
