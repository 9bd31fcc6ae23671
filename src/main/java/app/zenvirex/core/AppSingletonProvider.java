/*
 * Returns the AuthRepository held in AuthRepository.instance, creating it from a PrefsFactory over
 * context when that field is null.
 */
package app.zenvirex.core;

import android.content.Context;

import app.zenvirex.android.AuthRepository;
import prefs.PrefsFactory;

public class AppSingletonProvider {
    public final AuthRepository getInstance(Context context) {
        d5.a_2.m("context", context);
        AuthRepository instance = AuthRepository.instance;
        if (instance == null) {
            synchronized (this) {
                // Re-read under the lock so a thread that waited reuses any instance stored
                // meanwhile.
                instance = AuthRepository.instance;
                if (instance == null) {
                    instance = new AuthRepository(new PrefsFactory(context));
                    AuthRepository.instance = instance;
                }
            }
        }
        return instance;
    }
}
