// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Messaging is not on the class path): a = blockingGetToken, which fails as without Play services.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public String a() throws java.io.IOException {
        throw new java.io.IOException("SERVICE_NOT_AVAILABLE");
    }
}
