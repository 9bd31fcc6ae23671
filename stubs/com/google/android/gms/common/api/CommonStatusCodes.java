// Stand-in for com.google.android.gms.common.api.CommonStatusCodes (Play services basement is not on the class path): the codes the app reads.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int API_NOT_CONNECTED = 17;

    protected CommonStatusCodes() {
    }
}
