// Stand-in for com.google.android.gms.wearable.MessageEvent (Play services wearable is not on the class path).
package com.google.android.gms.wearable;

public interface MessageEvent {
    int getRequestId();

    String getPath();

    byte[] getData();

    String getSourceNodeId();
}
