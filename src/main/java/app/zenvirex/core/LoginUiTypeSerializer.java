/*
 * Shared serializer for LoginUiType; it passes the enum's companion serializer to EnumSerializer
 * and adds no behaviour of its own.
 */
package app.zenvirex.core;

import app.startup.EnumSerializer;
import app.zenvirex.android.LoginUiType;

public final class LoginUiTypeSerializer extends EnumSerializer {
    public static final LoginUiTypeSerializer INSTANCE = new LoginUiTypeSerializer();

    public LoginUiTypeSerializer() {
        super(LoginUiType.Companion.serializer());
    }
}
