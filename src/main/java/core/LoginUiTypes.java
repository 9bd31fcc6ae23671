package core;

import app.zenvirex.core.LoginUiTypeProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Holds the LoginUiType serializer, built on first use.
 */
public final class LoginUiTypes {
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, LoginUiTypeProvider.INSTANCE);
}
