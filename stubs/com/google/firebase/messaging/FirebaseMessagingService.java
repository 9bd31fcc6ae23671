// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Messaging is not on the class path): a Service whose onMessageReceived/onNewToken subclasses override; no push server reaches it offline.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
