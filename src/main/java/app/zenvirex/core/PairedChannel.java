/*
 * Parcelable value pairing a channel id with a sas string. Both fields are required, and
 * writeToParcel and CREATOR move them through a Parcel in the same fixed order.
 */
package app.zenvirex.core;

import android.os.Parcel;
import android.os.Parcelable;

import checks.ParcelChecks;
import text.StringHashing;

public final class PairedChannel implements Parcelable {
    public static final Creator<PairedChannel> CREATOR = new Creator<PairedChannel>() {
        public PairedChannel createFromParcel(Parcel parcel) {
            ParcelChecks.checkNotNullParameter("parcel", parcel);
            // Reads channelId and then sas, the order writeToParcel writes them; swapping either
            // side would exchange the two fields. A null read from the parcel reaches the
            // constructor's not-null checks.
            return new PairedChannel(parcel.readString(), parcel.readString());
        }

        public PairedChannel[] newArray(int n) {
            // Allocates a typed array for the framework; its entries start as null.
            return new PairedChannel[n];
        }
    };
    public final String channelId;
    public final String sas;

    public PairedChannel(String channelId, String sas) {
        ParcelChecks.checkNotNullParameter("channelId", channelId);
        ParcelChecks.checkNotNullParameter("sas", sas);
        this.channelId = channelId;
        this.sas = sas;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairedChannel)) {
            return false;
        }
        PairedChannel pairedChannel = (PairedChannel) obj;
        if (!ParcelChecks.areEqual(this.channelId, pairedChannel.channelId) || !ParcelChecks.areEqual(this.sas, pairedChannel.sas)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, channelId "a" (97) and sas "b" (98) give 98 + 97 * 31 = 3105.
        return this.sas.hashCode() + (this.channelId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringHashing.appendClosing(new StringBuilder("PairedChannel(channelId=").append(this.channelId).append(", sas="), this.sas, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ParcelChecks.checkNotNullParameter("out", parcel);
        parcel.writeString(this.channelId);
        parcel.writeString(this.sas);
    }
}
