/*
 * Value pair of an int and a boolean that can be parcelled, compared and hashed. Both fields count
 * in equals and hashCode, and writeToParcel writes them as fields 1 and 2.
 */
package platformservices;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableIntBoolean extends parcels.ParcelBase {
    public static final Parcelable.Creator<ParcelableIntBoolean> CREATOR = new TypedParcelCreator(28);
    public final boolean flag;
    public final int versionCode;

    public ParcelableIntBoolean(int i, boolean z) {
        this.versionCode = i;
        this.flag = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so no separate null check is needed. Because the class is
        // final, this matches only objects of this same class.
        if (!(obj instanceof ParcelableIntBoolean)) {
            return false;
        }
        ParcelableIntBoolean parcelableIntBoolean = (ParcelableIntBoolean) obj;
        if (this.versionCode == parcelableIntBoolean.versionCode && this.flag == parcelableIntBoolean.flag) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Arrays.hashCode gives 31*(31 + h(int)) + h(boolean); for example, 0 and false give 31*31
        // + 1237 = 2198.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.versionCode), Boolean.valueOf(this.flag)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = parcelutil.ResultChecks.beginHeader(parcel, 20293);
        parcelutil.ResultChecks.writeInt(parcel, 1, this.versionCode);
        parcelutil.ResultChecks.writeBoolean(parcel, 2, this.flag);
        parcelutil.ResultChecks.finishHeader(parcel, header);
    }
}
