/*
 * Zero-arity Kotlin lambda that builds one dependency of a HeyFirebaseMessagingService on each
 * call to b, chosen by the kind fixed at construction. Cases 0, 2 and the default all work from
 * the service's application context; case 1 passes the service itself to
 * OnboardingPrefs.Companion.getInstance.
 */
package app.zenvirex.core;

import android.content.Context;
import app.zenvirex.android.HeyFirebaseMessagingService;
import nc.a_2;
import kotlin.jvm.internal.Lambda;
import onboarding.OnboardingPrefs;
import notifications.PairSessionHolder;
import m7.WearMessenger;

public final class MessagingServiceDependencies extends Lambda implements a_2 {
    public final int kind;
    public final HeyFirebaseMessagingService service;

    public MessagingServiceDependencies(HeyFirebaseMessagingService service, int kind) {
        super(0);
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object b() {
        // Kind 0 makes a new PairSessionHolder and kind 2 a new WearMessenger on every call; kind
        // 1 returns OnboardingPrefs.Companion.getInstance(service); any other value, such as 3 or
        // -1, returns z5.e0_2.c(applicationContext).
        switch (this.kind) {
            case 0:
                int stability = PairSessionHolder.STABILITY;
                Context applicationContext = this.service.getApplicationContext();
                d5.a_2.l("getApplicationContext(...)", applicationContext);
                return new PairSessionHolder(applicationContext);
            case 1:
                return OnboardingPrefs.Companion.getInstance(this.service);
            case 2:
                Object wearCompanion = WearMessenger.Companion;
                Context applicationContext2 = this.service.getApplicationContext();
                d5.a_2.l("getApplicationContext(...)", applicationContext2);
                return new WearMessenger(applicationContext2);
            default:
                return z5.e0_2.c(this.service.getApplicationContext());
        }
    }
}
