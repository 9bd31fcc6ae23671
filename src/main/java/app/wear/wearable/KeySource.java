/*
 * Exposes one raw, untyped set of keys through a single getter.
 */
package app.wear.wearable;

import java.util.Set;

public interface KeySource {
    Set getKeys();
}
