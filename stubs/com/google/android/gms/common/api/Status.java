// Stand-in for com.google.android.gms.common.api.Status (Play services base is not on the class path): R = the status code, S = the status message.
package com.google.android.gms.common.api;

public final class Status {
    public final int R;
    public final String S;

    public Status(int statusCode, String statusMessage) {
        this.R = statusCode;
        this.S = statusMessage;
    }

    public int getStatusCode() {
        return R;
    }
}
