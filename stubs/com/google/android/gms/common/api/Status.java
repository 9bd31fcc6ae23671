// Stand-in for com.google.android.gms.common.api.Status (Play services basement is not on the class path): R = statusCode, S = statusMessage (R8-renamed fields, as app.client.ApiException reads them).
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
