/*
 * Returns one application-wide service chosen by the index fixed at construction. Index 0 gives
 * the AuthRepository instance, 1 a ga.e_2 newly built on every call, 2 and 3 the ClientCore
 * instance, and any other index the AccountState2 instance, each taken from its Companion's
 * getInstance for the application.
 */
package app.autofill.chooser;

import account.AccountState2;

import android.app.Application;

import app.zenvirex.android.AuthRepository;

import app.zenvirex.core.ClientCore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProviderLambda extends Lambda implements Function0 {
    public final Application application;
    public final int index;

    public ServiceProviderLambda(Application application, int index) {
        super(0);
        this.index = index;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Application application = this.application;
        switch (i) {
            case 0:
                return AuthRepository.Companion.getInstance(application);
            case 1:
                // Play Core's update component cannot be had: a stand-in update manager with no
                // Play Store connection.
                return new ga.e_2(new app.update.l_2(null), application);
            // The inner switch repeats the outer index, and both of its branches make the same
            // call, so this case returns the ClientCore whichever branch runs.
            case 2: {
                ClientCore clientCore;
                switch (i) {
                    case 2:
                        clientCore = ClientCore.Companion.getInstance(application);
                        break;
                    default:
                        clientCore = ClientCore.Companion.getInstance(application);
                        break;
                }
                return clientCore;
            }
            // Index 3 goes through the inner default to the same getInstance call as case 2.
            case 3: {
                ClientCore clientCore;
                switch (i) {
                    case 2:
                        clientCore = ClientCore.Companion.getInstance(application);
                        break;
                    default:
                        clientCore = ClientCore.Companion.getInstance(application);
                        break;
                }
                return clientCore;
            }
            default:
                return AccountState2.Companion.getInstance(application);
        }
    }
}
