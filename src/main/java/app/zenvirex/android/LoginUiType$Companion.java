/*
 * Returns the serializer held by LoginUiTypes.serializerLazy, cast to KSerializer.
 */
package app.zenvirex.android;

import kotlinx.serialization.KSerializer;

import core.LoginUiTypes;

public final class LoginUiType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) LoginUiTypes.serializerLazy.getValue();
    }
}
