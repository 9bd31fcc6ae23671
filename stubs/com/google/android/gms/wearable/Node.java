// Stand-in for com.google.android.gms.wearable.Node (Play services wearable is not on the class path).
package com.google.android.gms.wearable;

public interface Node {
    String getId();

    String getDisplayName();

    boolean isNearby();
}
