// Stand-in for com.android.installreferrer.api.ReferrerDetails (Play Install Referrer, which cannot be had here); never handed out, as the stand-in client never connects.
package com.android.installreferrer.api;

public class ReferrerDetails {
    private final String installReferrer;

    ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }
}
