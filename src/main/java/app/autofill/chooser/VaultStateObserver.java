/*
 * Feeds the logins of each LoginVaultState it receives into a LoginListAdapter through
 * submitLogins. It serves both as a Kotlin one-argument function and, through l, as the callback
 * type ForwardingObserver calls. Both paths run the same code.
 */
package app.autofill.chooser;

import app.zenvirex.android.LoginVaultState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.zenvirex.ui.LoginListAdapter;

public final class VaultStateObserver extends Lambda implements Function1, nc.c_2 {
    public final int kind;
    public final LoginListAdapter adapter;

    public VaultStateObserver(LoginListAdapter adapter, int kind) {
        super(1);
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Unit unit = Unit.INSTANCE;
        LoginListAdapter adapter = this.adapter;
        int kind = this.kind;
        // Both outer branches run the same inner switch on the same kind, so the outcome depends
        // only on kind.
        switch (kind) {
            case 0:
                {
                    LoginVaultState state = (LoginVaultState) o;
                    switch (kind) {
                        // Kind 0, the one ChooserCoroutine uses, reads state.logins without a null
                        // test, so it expects a non-null state. Other kinds skip null states and
                        // leave the adapter unchanged.
                        case 0:
                            adapter.submitLogins(state.logins);
                            break;
                        default:
                            if (state != null) {
                                adapter.submitLogins(state.logins);
                            }
                            break;
                    }
                    return unit;
                }
            default:
                {
                    LoginVaultState state = (LoginVaultState) o;
                    switch (kind) {
                        case 0:
                            adapter.submitLogins(state.logins);
                            break;
                        default:
                            if (state != null) {
                                adapter.submitLogins(state.logins);
                            }
                            break;
                    }
                    return unit;
                }
        }
    }

    /** The observer side (ForwardingObserver) calls l. */
    @Override
    public final Object l(Object o) {
        return invoke(o);
    }
}
