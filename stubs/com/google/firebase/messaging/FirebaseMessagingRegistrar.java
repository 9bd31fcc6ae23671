// Stand-in for com.google.firebase.messaging.FirebaseMessagingRegistrar (Firebase Messaging is not on the classpath): a = its component factory.
package com.google.firebase.messaging;

import androidx.appcompat.widget.i4_2;

public class FirebaseMessagingRegistrar {
    public static Object a(i4_2 container) {
        throw new UnsupportedOperationException("Firebase Messaging is not on the classpath");
    }
}
