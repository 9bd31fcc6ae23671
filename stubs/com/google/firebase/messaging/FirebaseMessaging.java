// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Messaging is not on the class path): a = blockingGetToken, which fails as without Play services; getInstance, getToken, deleteToken with a token made once per install, since no push server can give one offline.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import java.security.SecureRandom;

/**
 * getToken turns 96 random bytes into a 128-character URL-safe token kept in app preferences, or
 * in memory without an application, unlike Firebase, which gets tokens from its server;
 * deleteToken clears it only locally.
 */
public class FirebaseMessaging {
    private static final String PREFS = "com.google.android.gms.appid";
    private static final String KEY = "standInToken";
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public String a() throws java.io.IOException {
        throw new java.io.IOException("SERVICE_NOT_AVAILABLE");
    }

    private static SharedPreferences prefs() {
        Context context = android.app.ActivityThread.currentApplication();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String memoryToken;

    public Task<String> getToken() {
        synchronized (FirebaseMessaging.class) {
            SharedPreferences prefs = prefs();
            String token = prefs != null ? prefs.getString(KEY, null) : memoryToken;
            if (token == null) {
                byte[] bytes = new byte[96];
                new SecureRandom().nextBytes(bytes);
                token = android.util.Base64.encodeToString(bytes, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
                if (prefs != null) prefs.edit().putString(KEY, token).commit();
                else memoryToken = token;
            }
            return Task.forResult(token);
        }
    }

    public Task<Void> deleteToken() {
        synchronized (FirebaseMessaging.class) {
            memoryToken = null;
            SharedPreferences prefs = prefs();
            if (prefs != null) prefs.edit().remove(KEY).commit();
        }
        return Task.forResult(null);
    }
}
