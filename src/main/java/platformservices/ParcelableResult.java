/*
 * Parcelable holder for a version code and a nested view model, written as fields 2 and 3. It
 * defines no equality, so instances compare by identity.
 */
package platformservices;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends parcels.ParcelBase {
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new wearable.parcel.ParcelableCreator(29);
    public final PairActivityViewModel viewModel;
    public final int versionCode;

    public ParcelableResult(int i, PairActivityViewModel pairActivityViewModel) {
        this.versionCode = i;
        this.viewModel = pairActivityViewModel;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = parcelutil.ResultChecks.beginHeader(parcel, 20293);
        parcelutil.ResultChecks.writeInt(parcel, 2, this.versionCode);
        // The view model is written as a nested parcelable in its own field and receives the
        // caller's flags.
        parcelutil.ResultChecks.writeParcelable(parcel, 3, this.viewModel, i);
        parcelutil.ResultChecks.finishHeader(parcel, header);
    }
}
