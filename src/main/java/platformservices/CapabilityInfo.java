/*
 * Parcelable record of a capability name and its node list that also serves as a key source.
 * Equality and hashing cover only the name and nodes; the cached key set and its lock are left
 * out. getKeys builds a HashSet from nodes on the first call, under the lock, and returns that
 * same set afterwards, so later changes to the nodes list do not show up in it.
 */
package platformservices;

import android.os.Parcel;
import android.os.Parcelable;

import app.wear.wearable.KeySource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CapabilityInfo extends parcels.ParcelBase implements KeySource {
    public static final Parcelable.Creator<CapabilityInfo> CREATOR = new wearable.parcel.ParcelableCreator(3);
    /**
     * Null until the first getKeys call; it is read and written only while holding lock.
     */
    public HashSet capabilitySet;
    public final Object lock = new Object();
    public final String name;
    public final List nodes;

    public CapabilityInfo(String str, ArrayList arrayList) {
        this.name = str;
        this.nodes = arrayList;
        this.capabilitySet = null;
        // Both arguments are checked after the fields are set. equals and hashCode still keep
        // their own null branches.
        parcelutil.ResultChecks.checkNotNull(str);
        parcelutil.ResultChecks.checkNotNull(arrayList);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CapabilityInfo.class != obj.getClass()) {
            return false;
        }
        CapabilityInfo capabilityInfo = (CapabilityInfo) obj;
        String str = capabilityInfo.name;
        String str2 = this.name;
        if (str2 != null) {
            if (!str2.equals(str)) {
                return false;
            }
        } else if (str != null) {
            return false;
        }
        List list = capabilityInfo.nodes;
        List list2 = this.nodes;
        if (list2 != null) {
            if (!list2.equals(list)) {
                return false;
            }
        } else if (list != null) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = 0;
        String str = this.name;
        int hashCode = str != null ? str.hashCode() : 0;
        List list = this.nodes;
        if (list != null) {
            i = list.hashCode();
        }
        // Matches 31*(31 + h(name)) + h(nodes); for example, a name hash of 0 and an empty list
        // (hash 1) give (0+31)*31+1 = 962.
        return ((hashCode + 31) * 31) + i;
    }

    @Override
    public final Set getKeys() {
        // The lock makes concurrent first calls share one set instead of each building its own.
        // Callers get the cached instance itself, so changing it changes what later calls return.
        synchronized (this.lock) {
            if (this.capabilitySet == null) {
                this.capabilitySet = new HashSet(this.nodes);
            }
            return this.capabilitySet;
        }
    }

    public final String toString() {
        String valueOf = String.valueOf(this.nodes);
        return "CapabilityInfo{" + this.name + ", " + valueOf + "}";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are numbered 2 and 3; no field 1 is written.
        int header = parcelutil.ResultChecks.beginHeader(parcel, 20293);
        parcelutil.ResultChecks.writeString(parcel, 2, this.name);
        parcelutil.ResultChecks.writeTypedList(parcel, 3, this.nodes);
        parcelutil.ResultChecks.finishHeader(parcel, header);
    }
}
