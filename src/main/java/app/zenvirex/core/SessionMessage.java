/*
 * Abstract base whose static Companion and defaultMessage lazy, built with PUBLICATION mode from
 * SealedMessageSerializerLazy.INSTANCE, are created when the class loads.
 */
package app.zenvirex.core;

import app.zenvirex.android.SessionMessage$Companion;
import app.zenvirex.android.SealedMessageSerializerLazy;

@hd.g_2
public abstract class SessionMessage {
    public static final SessionMessage$Companion Companion = new SessionMessage$Companion();
    public static final dc.f_2 defaultMessage = ha.m0_2.F(kotlin.LazyThreadSafetyMode.PUBLICATION, SealedMessageSerializerLazy.INSTANCE);
}
