/*
 * Treats every ClientKey as the same API key: equals accepts any ClientKey, and the hash comes
 * only from the class object.
 */
package app.wear.wearable;

import app.client.ApiKey;

import ob.Seed;

import java.util.Arrays;

public final class ClientKey implements ApiKey {
    public static final ClientKey INSTANCE = new ClientKey(new Seed(22));

    public ClientKey(Seed seed) {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ClientKey;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{ClientKey.class});
    }
}
