/*
 * Wraps a capability listener with a name so the pair can serve as a key. Callbacks are passed
 * unchanged to the wrapped listener, and two keys are equal only when both their listeners and
 * their names are equal.
 */
package platformservices;

import app.wear.wearable.CapabilityListener;
import app.wear.wearable.KeySource;

public final class CapabilityListenerKey implements CapabilityListener {
    public final CapabilityListener listener;
    public final String name;

    public CapabilityListenerKey(CapabilityListener capabilityListener, String str) {
        this.listener = capabilityListener;
        this.name = str;
    }

    @Override
    public final void onCapabilityChanged(KeySource keySource) {
        this.listener.onCapabilityChanged(keySource);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CapabilityListenerKey.class != obj.getClass()) {
            return false;
        }
        CapabilityListenerKey capabilityListenerKey = (CapabilityListenerKey) obj;
        // Listener and name must be non-null, because both are dereferenced here and in hashCode
        // without checks.
        if (this.listener.equals(capabilityListenerKey.listener)) {
            return this.name.equals(capabilityListenerKey.name);
        }
        return false;
    }

    public final int hashCode() {
        // Listener hash times 31 plus name hash; for example, a listener hash of 2 and a name hash
        // of 5 give 67.
        return this.name.hashCode() + (this.listener.hashCode() * 31);
    }
}
