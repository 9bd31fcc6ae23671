/*
 * Produces one of several objects on demand for a wearable listener service, as a no-argument
 * function whose result depends on the kind fixed at construction. Each invoke reads the service's
 * application context. Depending on the kind, it asks ClientCore's companion for the backend
 * service, returns the LocalBroadcastManager for that context, or builds a new PairSessionHolder
 * or WearMessenger around it.
 */
package app.zenvirex.core;

import android.content.Context;

import app.zenvirex.android.AppWearableListenerService;
import checks.ParcelChecks;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import notifications.PairSessionHolder;
import m7.WearMessenger;

public final class AppServiceFactory extends Lambda implements Function0 {
    /**
     * Chooses what invoke returns; set once in the constructor and never changed.
     */
    public final int kind;
    /**
     * Source of the application context for every kind.
     */
    public final AppWearableListenerService service;

    public AppServiceFactory(AppWearableListenerService appWearableListenerService, int i) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.kind = i;
        this.service = appWearableListenerService;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AppWearableListenerService appWearableListenerService = this.service;
        // 0 gives the backend service, 1 the LocalBroadcastManager, 2 a new PairSessionHolder. Any other
        // kind, negatives included, gives a new WearMessenger.
        switch (i) {
            case 0:
                BackendServiceProvider companion = ClientCore.Companion;
                Context applicationContext = appWearableListenerService.getApplicationContext();
                // The context is passed to requireValue with the text of the call that produced it
                // before it is used.
                ParcelChecks.requireValue("getApplicationContext(...)", applicationContext);
                return companion.getBackendService(applicationContext);
            case 1:
                // Unlike the other kinds, this one hands the context to getInstance without the
                // requireValue step.
                return LocalBroadcastManager.getInstance(appWearableListenerService.getApplicationContext());
            case 2:
                int defaultFlags = PairSessionHolder.defaultFlags;
                Context applicationContext2 = appWearableListenerService.getApplicationContext();
                ParcelChecks.requireValue("getApplicationContext(...)", applicationContext2);
                // A new holder is built on every call with kind 2, so callers that need one shared
                // instance must keep the result.
                return new PairSessionHolder(applicationContext2);
            default:
                Object companion3 = WearMessenger.Companion;
                Context applicationContext3 = appWearableListenerService.getApplicationContext();
                ParcelChecks.requireValue("getApplicationContext(...)", applicationContext3);
                return new WearMessenger(applicationContext3);
        }
    }
}
