/*
 * Value pair of a string and a flag that can be parcelled, compared and hashed. Both fields count
 * in equals and hashCode, and writeToParcel writes them as fields 1 and 2.
 */
package platformservices;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableStringBoolean extends parcels.ParcelBase {
    public static final Parcelable.Creator<ParcelableStringBoolean> CREATOR = new wearable.parcel.ParcelableCreator(6);
    public final boolean flag;
    public final String value;

    public ParcelableStringBoolean(String str, boolean z) {
        this.value = str;
        this.flag = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableStringBoolean)) {
            return false;
        }
        ParcelableStringBoolean parcelableStringBoolean = (ParcelableStringBoolean) obj;
        // This object's value is dereferenced directly, so it must not be null. A null value on
        // the other object just makes the result false.
        if (this.value.equals(parcelableStringBoolean.value) && this.flag == parcelableStringBoolean.flag) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Arrays.hashCode gives a null value the hash 0, so hashing succeeds even where equals
        // would throw.
        return Arrays.hashCode(new Object[]{this.value, Boolean.valueOf(this.flag)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = parcelutil.ResultChecks.beginHeader(parcel, 20293);
        parcelutil.ResultChecks.writeString(parcel, 1, this.value);
        parcelutil.ResultChecks.writeBoolean(parcel, 2, Boolean.valueOf(this.flag));
        parcelutil.ResultChecks.finishHeader(parcel, header);
    }
}
