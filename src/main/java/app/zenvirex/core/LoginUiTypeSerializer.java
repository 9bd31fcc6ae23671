package app.zenvirex.core;

import app.startup.EnumSerializer;

/**
 * Shared instance wrapping the serializer from LoginUiType.Companion.
 */
public final class LoginUiTypeSerializer extends EnumSerializer {
    public static final LoginUiTypeSerializer INSTANCE = new LoginUiTypeSerializer();

    public LoginUiTypeSerializer() {
        super(LoginUiType.Companion.serializer());
    }
}
