/*
 * Parcelable holder for a version code and a list, written as fields 2 and 3. The list is kept as
 * passed, without a copy, so a caller's later changes show up in what gets written.
 */
package platformservices;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableIntList extends parcels.ParcelBase {
    public static final Parcelable.Creator<ParcelableIntList> CREATOR = new wearable.parcel.ParcelableCreator(28);
    public final List values;
    public final int versionCode;

    public ParcelableIntList(int i, ArrayList arrayList) {
        this.versionCode = i;
        this.values = arrayList;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = parcelutil.ResultChecks.beginHeader(parcel, 20293);
        parcelutil.ResultChecks.writeInt(parcel, 2, this.versionCode);
        // Elements go through writeTypedList, the typed-object writer, not an int writer.
        parcelutil.ResultChecks.writeTypedList(parcel, 3, this.values);
        parcelutil.ResultChecks.finishHeader(parcel, header);
    }
}
