/*
 * Parcelable holder for a version code and an array of connection configurations, written as
 * fields 2 and 3. It defines no equality or hashing, so instances compare by identity.
 */
package platformservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.ConnectionConfiguration;

public final class ConnectionConfigsParcel extends parcels.ParcelBase {
    public static final Parcelable.Creator<ConnectionConfigsParcel> CREATOR = new wearable.parcel.ParcelableCreator(27);
    public final ConnectionConfiguration[] configurations;
    public final int versionCode;

    public ConnectionConfigsParcel(int i, ConnectionConfiguration[] connectionConfigurationArr) {
        this.versionCode = i;
        this.configurations = connectionConfigurationArr;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = parcelutil.ResultChecks.beginHeader(parcel, 20293);
        parcelutil.ResultChecks.writeInt(parcel, 2, this.versionCode);
        // Only the array write receives the caller's flags argument; the int write does not need
        // it.
        parcelutil.ResultChecks.writeTypedArray(parcel, 3, this.configurations, i);
        parcelutil.ResultChecks.finishHeader(parcel, header);
    }
}
