// Stands for kotlinx.serialization.json.JsonImpl (R8-renamed; package-private in the library, so this hands out a real one).
package kotlinx.serialization.json;

import kotlinx.serialization.modules.SerializersModule;

public final class p_2 {
    private p_2() {
    }

    public static Json create(h_2 configuration, SerializersModule serializersModule) {
        return new JsonImpl(configuration.configuration, serializersModule);
    }
}
