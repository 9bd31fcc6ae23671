/*
 * Parcelable holding a version code, a list of items and a tagged counts record, written in that
 * order as fields 1, 2 and 3. The list and the record are kept as passed, without copies.
 */
package platformservices;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableWithList extends parcels.ParcelBase {
    public static final Parcelable.Creator<ParcelableWithList> CREATOR = new TypedParcelCreator(26);
    public final TaggedCountsRecord header;
    public final List items;
    public final int versionCode;

    public ParcelableWithList(int i, ArrayList arrayList, TaggedCountsRecord taggedCountsRecord) {
        this.versionCode = i;
        this.items = arrayList;
        this.header = taggedCountsRecord;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int objectHeader = parcelutil.ResultChecks.beginHeader(parcel, 20293);
        parcelutil.ResultChecks.writeInt(parcel, 1, this.versionCode);
        parcelutil.ResultChecks.writeTypedList(parcel, 2, this.items);
        // The record is nested as a parcelable and receives the caller's flags; the list write
        // does not.
        parcelutil.ResultChecks.writeParcelable(parcel, 3, this.header, i);
        parcelutil.ResultChecks.finishHeader(parcel, objectHeader);
    }
}
