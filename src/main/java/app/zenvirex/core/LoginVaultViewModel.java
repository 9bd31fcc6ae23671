/*
 * Holds the login vault state and loads it on first activation. When g runs while d() is null, it
 * decodes any logins cached in preferences as JSON and passes them to k. It then launches a
 * background sync on GlobalScope through the same repository.
 */
package app.zenvirex.core;

import app.zenvirex.android.AuthRepository;
import app.zenvirex.android.LoginVaultState;
import kotlinx.coroutines.GlobalScope;
import helpers.CoroutineHelpers;
import internal.SerializerSupport;

public final class LoginVaultViewModel extends androidx.lifecycle.m0_2 {
    public final AuthRepository repository;

    public LoginVaultViewModel(AuthRepository authRepository) {
        super();
        this.repository = authRepository;
    }

    /** The current vault state, read without observing. */
    public final LoginVaultState getValueWithoutObserver() {
        // The cast is unchecked, so d() must hold a LoginVaultState or null.
        return (LoginVaultState) d();
    }

    @Override
    public final void setValue(Object value) {
        super.setValue(value);
    }

    @Override
    public final void g() {
        super.g();
        // Loading happens only while d() is null, so calls to g after a value exists do nothing
        // beyond super.g().
        if (d() == null) {
            // show the cached logins first, then refresh them in the background
            AuthRepository vault = this.repository;
            // A missing key gives null and skips decoding; a stored string that is not valid JSON
            // for LoginVaultState makes decodeFromString throw out of g.
            String raw = vault.prefs.preferences.getString("rawLogins", null);
            LoginVaultState cached;
            if (raw != null) {
                LoginVaultState.Companion companion = LoginVaultState.Companion;
                companion.getClass();
                kotlinx.serialization.json.Json json = JsonConfig.json;
                json.getClass();
                cached = (LoginVaultState) json.decodeFromString(SerializerSupport.toDeserializer(companion.serializer()), raw);
            } else {
                cached = null;
            }
            // k is not called when nothing was cached, so the value stays null here.
            if (cached != null) {
                k(cached);
            }
            // The sync starts whether or not a cache was found, as a SyncContinuation over the
            // same repository.
            CoroutineHelpers.launch(GlobalScope.INSTANCE, null, 0, new SyncContinuation(vault, null), 3);
        }
    }
}
