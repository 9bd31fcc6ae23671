/*
 * Supplies either the view-model store or the view-model factory of a ViewModelHostActivity,
 * chosen by the parity of the index fixed at construction. invoke flips the index's low bit to
 * pick getStore() or getFactory(). Neither helper's own switch changes the call it makes, so the
 * index matters only for that choice.
 */
package app.autofill.chooser;

import activity.ViewModelHostActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreFactoryLambda extends Lambda implements Function0 {
    /**
     * Read by invoke for its parity. getStore() and getFactory() also switch on it, with no effect
     * on the call made.
     */
    public final int index;
    public final ViewModelHostActivity provider;

    public StoreFactoryLambda(ViewModelHostActivity provider, int index) {
        super(0);
        this.index = index;
        this.provider = provider;
    }

    /**
     * Every branch, default included, returns host.viewModelStore(), so the listed even cases do
     * not restrict which indices reach here.
     */
    public final Object getStore() {
        int i = this.index;
        ViewModelHostActivity host = this.provider;
        switch (i) {
            case 0:
                return host.viewModelStore();
            case 2:
                return host.viewModelStore();
            case 4:
                return host.viewModelStore();
            case 6:
                return host.viewModelStore();
            case 8:
                return host.viewModelStore();
            case 10:
                return host.viewModelStore();
            case 12:
                return host.viewModelStore();
            case 14:
                return host.viewModelStore();
            case 16:
                return host.viewModelStore();
            case 18:
                return host.viewModelStore();
            default:
                return host.viewModelStore();
        }
    }

    // Every call site makes the factory producer with an even index and the store producer with
    // the odd one after it (new ViewModelLazy(class, store, factory, extras)), so the cases below
    // are reached with the index's last bit flipped: even indices get getFactory(), odd ones
    // getStore().
    @Override
    public final Object invoke() {
        // Only 0 to 20 are listed. Any other index reaches getFactory() through the default.
        switch (this.index ^ 1) {
            // Worked cases: index 3 flips to 2 and so gets getStore(), while index 20 flips to 21
            // and falls to getFactory(). Index 23 flips to 22, which is also unlisted, so only odd
            // indices 1 to 21 return the store. Negative indices flip to a negative value and
            // always get getFactory().
            case 0:
                return getStore();
            case 1:
                return getFactory();
            case 2:
                return getStore();
            case 3:
                return getFactory();
            case 4:
                return getStore();
            case 5:
                return getFactory();
            case 6:
                return getStore();
            case 7:
                return getFactory();
            case 8:
                return getStore();
            case 9:
                return getFactory();
            case 10:
                return getStore();
            case 11:
                return getFactory();
            case 12:
                return getStore();
            case 13:
                return getFactory();
            case 14:
                return getStore();
            case 15:
                return getFactory();
            case 16:
                return getStore();
            case 17:
                return getFactory();
            case 18:
                return getStore();
            case 19:
                return getFactory();
            case 20:
                return getStore();
            default:
                return getFactory();
        }
    }

    /**
     * Every branch, default included, calls host.viewModelFactory(), so indices outside the listed
     * odd cases, such as the even ones invoke sends here, get the same factory call.
     */
    public final Object getFactory() {
        int i = this.index;
        ViewModelHostActivity host = this.provider;
        switch (i) {
            case 1:
                return host.viewModelFactory();
            case 3:
                return host.viewModelFactory();
            case 5:
                return host.viewModelFactory();
            case 7:
                return host.viewModelFactory();
            case 9:
                return host.viewModelFactory();
            case 11:
                return host.viewModelFactory();
            case 13:
                return host.viewModelFactory();
            case 15:
                return host.viewModelFactory();
            case 17:
                return host.viewModelFactory();
            case 19:
                return host.viewModelFactory();
            default:
                return host.viewModelFactory();
        }
    }
}
