package app.autofill.chooser;

import account.AccountState2;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.widget.i4_2;

import app.zenvirex.android.AuthRepository;

import appupdate.UpdateContextModule;
import appupdate.UpdateManager;
import appupdate.UpdateManagerFactory;
import app.zenvirex.core.ClientCore;
import functions.Producer;
import lambdas.BaseLambda;
import providers.CachedProvider;

/**
 * Producer for app-wide services picked by index: 0 gives AuthRepository, 1 gives UpdateManager, 2
 * and 3 give ClientCore, and any other index gives AccountState2.
 */
public final class ServiceProviderLambda extends BaseLambda implements Producer {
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
            case 1: {
                Context context = application;
                i4_2 component;
                // Lazily creates the shared update component once per process.
                synchronized (UpdateManagerFactory.class) {
                    // The null check runs under the class lock, so concurrent first calls build
                    // exactly one component. Later calls reuse it.
                    if (UpdateManagerFactory.component == null) {
                        Context applicationContext;
                        // Uses the application context when available and falls back to the passed
                        // context if getApplicationContext() returns null.
                        UpdateContextModule module = new UpdateContextModule((applicationContext = context.getApplicationContext()) != null
                                ? applicationContext : context, 0);
                        UpdateManagerFactory.component = new i4_2(module);
                    }
                    component = UpdateManagerFactory.component;
                }
                return (UpdateManager) ((CachedProvider) component.g).get();
            }
            case 2: {
                ClientCore clientCore;
                // The inner switch re-tests the same index and both arms make the same call.
                // Indices 2 and 3 therefore return the same ClientCore.getInstance(application).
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
