/*
 * Parcelable wrapper for a version code and one string, written as fields 2 and 3 between
 * beginHeader and finishHeader. No equality is defined.
 */
package platformservices;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableString extends parcels.ParcelBase {
    public static final Parcelable.Creator<ParcelableString> CREATOR = new TypedParcelCreator(0);
    public final String value;
    public final int versionCode;

    public ParcelableString(int i, String str) {
        this.versionCode = i;
        this.value = str;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = parcelutil.ResultChecks.beginHeader(parcel, 20293);
        parcelutil.ResultChecks.writeInt(parcel, 2, this.versionCode);
        // The string is written as stored; nothing in this class rejects null.
        parcelutil.ResultChecks.writeString(parcel, 3, this.value);
        parcelutil.ResultChecks.finishHeader(parcel, header);
    }
}
