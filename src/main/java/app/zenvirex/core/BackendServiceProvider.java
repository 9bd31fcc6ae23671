/*
 * Returns the single ClientCore and creates it on the first call: it reads ClientCore.instance
 * without a lock, then re-checks inside a block synchronized on this provider. On creation it
 * starts the native node with the application context and builds the core from that node and the
 * onboarding preferences.
 */
package app.zenvirex.core;

import android.content.Context;

import app.zenvirex.android.NativeNode;
import checks.ParcelChecks;
import onboarding.OnboardingPrefs;

import timber.log.Timber;

public class BackendServiceProvider {
    public final ClientCore getBackendService(Context context) {
        ParcelChecks.checkNotNullParameter("context", context);
        Context applicationContext = context.getApplicationContext();
        ClientCore clientCore = ClientCore.instance;
        if (clientCore == null) {
            synchronized (this) {
                ClientCore existing = ClientCore.instance;
                if (existing != null) {
                    return existing;
                }
                Timber.Forest tree = Timber.Forest;
                tree.getClass();
                Object[] trees = Timber.forest().toArray();
                if (trees.length > 0) {
                    // Logs only when at least one Timber tree is planted.
                    tree.d((Throwable) null, "Initializing BackendService singleton");
                }
                NativeNode node = NativeNode.Companion.getNativeNode();

                ParcelChecks.checkNotNull(applicationContext);
                // The node is started before ClientCore is constructed, so the core always
                // receives a node that has already been started.
                node.start(applicationContext);

                OnboardingPrefs onboardingPrefs = OnboardingPrefs.Companion.getInstance(context);

                clientCore = ClientCore.instance = new ClientCore(applicationContext, node, onboardingPrefs);
            }
        }
        return clientCore;
    }
}
