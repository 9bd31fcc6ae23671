// Stand-in for com.google.firebase.installations.FirebaseInstallationsRegistrar (Firebase Installations is not on the classpath): a = its component factory.
package com.google.firebase.installations;

import androidx.appcompat.widget.i4_2;

public class FirebaseInstallationsRegistrar {
    public static Object a(i4_2 container) {
        throw new UnsupportedOperationException("Firebase Installations is not on the classpath");
    }
}
