// Stand-in for com.google.android.gms.wearable.WearableListenerService (Play services wearable is not on the class path): a created service receives the messages that connected watches send (Wearable.Watch.send).
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        Wearable.addListenerService(this);
    }

    @Override
    public void onDestroy() {
        Wearable.removeListenerService(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(MessageEvent messageEvent) {
    }
}
