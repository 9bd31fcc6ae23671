/*
 * Provider subtype that ScopedProvider accepts for caching.
 */
package provider;

import app.inject.Provider;

public interface InstanceFactory extends Provider {
}
