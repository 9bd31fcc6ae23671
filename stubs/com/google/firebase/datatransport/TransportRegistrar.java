// Stand-in for com.google.firebase.datatransport.TransportRegistrar (Firebase datatransport is not on the classpath): a = its component factory.
package com.google.firebase.datatransport;

import androidx.appcompat.widget.i4_2;

public class TransportRegistrar {
    public static Object a(i4_2 container) {
        throw new UnsupportedOperationException("Firebase datatransport is not on the classpath");
    }
}
