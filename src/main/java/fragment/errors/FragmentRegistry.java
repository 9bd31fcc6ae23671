/*
 * Provides one shared instance holding a set taken from u_2.Q and a LinkedHashMap that starts
 * empty and keeps entries in insertion order.
 */
package fragment.errors;

import ec.u_2;

import java.util.LinkedHashMap;
import java.util.Set;

public final class FragmentRegistry {

    public static final FragmentRegistry instance = new FragmentRegistry();

    public final Set fragmentSet;
    public final LinkedHashMap fragmentCache;

    public FragmentRegistry() {
	    this.fragmentSet = u_2.Q;
	    this.fragmentCache = new LinkedHashMap();
    }
}
