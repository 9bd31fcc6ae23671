/*
 * Zero-arity Kotlin lambda that supplies one dependency of a PushService on each call to b, chosen
 * by the kind given at construction. Every case works from the service's application context: kind
 * 0 asks ClientCore.Companion.getInstance, and the other kinds construct their object directly.
 */
package app.zenvirex.core;

import android.content.Context;
import app.zenvirex.android.PushService;
import nc.a_2;
import kotlin.jvm.internal.Lambda;
import notifications.PairSessionHolder;
import m7.WearMessenger;

public final class PushServiceDependencies extends Lambda implements a_2 {
    public final int kind;
    public final PushService service;

    public PushServiceDependencies(PushService service, int kind) {
        super(0);
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object b() {
        // Kind 0 returns ClientCore.Companion.getInstance(applicationContext), kind 1 a new
        // PairSessionHolder, and any other value, such as 2 or 7, a new WearMessenger.
        switch (this.kind) {
            case 0:
                ClientCore.Companion clientCompanion = ClientCore.Companion;
                Context applicationContext = this.service.getApplicationContext();
                d5.a_2.l("getApplicationContext(...)", applicationContext);
                return clientCompanion.getInstance(applicationContext);
            case 1:
                int stability = PairSessionHolder.STABILITY;
                Context applicationContext2 = this.service.getApplicationContext();
                d5.a_2.l("getApplicationContext(...)", applicationContext2);
                return new PairSessionHolder(applicationContext2);
            default:
                Object wearCompanion = WearMessenger.Companion;
                Context applicationContext3 = this.service.getApplicationContext();
                d5.a_2.l("getApplicationContext(...)", applicationContext3);
                return new WearMessenger(applicationContext3);
        }
    }
}
