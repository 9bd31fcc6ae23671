/*
 * Immutable parcelable value that pairs a watch-face flag with a list of category strings.
 * Equality, hashing and the text form all use both fields. writeToParcel writes them as fields 1
 * and 2 inside one header block.
 */
package platformservices;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppWearDetails extends parcels.ParcelBase {
    public static final Parcelable.Creator<AppWearDetails> CREATOR = new TypedParcelCreator(27);
    public final boolean isWatchface;
    /**
     * Stored as passed and may be null. equals treats two null lists as equal, and Arrays.hashCode
     * gives a null element the hash 0.
     */
    public final List watchfaceCategories;

    public AppWearDetails(ArrayList arrayList, boolean z) {
        this.isWatchface = z;
        this.watchfaceCategories = arrayList;
    }

    public final boolean equals(Object obj) {
        List list;
        List list2;
        if (this != obj) {
            // A null argument or one of any other class returns false before any field is read.
            if (obj != null && AppWearDetails.class == obj.getClass()) {
                AppWearDetails appWearDetails = (AppWearDetails) obj;
                if (this.isWatchface == appWearDetails.isWatchface && ((list = this.watchfaceCategories) == (list2 = appWearDetails.watchfaceCategories) || (list != null && list.equals(list2)))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.isWatchface), this.watchfaceCategories});
    }

    public final String toString() {
        String valueOf = String.valueOf(this.watchfaceCategories);
        return "AppWearDetailsParcelable{isWatchface=" + this.isWatchface + ", watchfaceCategories=" + valueOf + "}";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from beginHeader goes back to finishHeader after the last field, so every
        // field write must sit between these two calls.
        int header = parcelutil.ResultChecks.beginHeader(parcel, 20293);
        parcelutil.ResultChecks.writeBoolean(parcel, 1, this.isWatchface);
        parcelutil.ResultChecks.writeStringList(parcel, 2, this.watchfaceCategories);
        parcelutil.ResultChecks.finishHeader(parcel, header);
    }
}
