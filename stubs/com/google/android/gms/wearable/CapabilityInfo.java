// Stand-in for com.google.android.gms.wearable.CapabilityInfo (Play services wearable is not on the class path).
package com.google.android.gms.wearable;

import java.util.Set;

public interface CapabilityInfo {
    String getName();

    Set<Node> getNodes();
}
