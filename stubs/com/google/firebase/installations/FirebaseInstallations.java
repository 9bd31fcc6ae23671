// Stand-in for com.google.firebase.installations.FirebaseInstallations (Firebase Installations is not on the class path): getInstance, delete, which also drops the messaging token made for this install.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public class FirebaseInstallations {
    private static FirebaseInstallations instance;

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) instance = new FirebaseInstallations();
        return instance;
    }

    public Task<Void> delete() {
        return FirebaseMessaging.getInstance().deleteToken();
    }
}
