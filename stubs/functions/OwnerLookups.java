// Stands for androidx.fragment.app.FragmentViewModelLazyKt's owner lookup (R8-merged; the owner
// lazy's value as an androidx.lifecycle.ViewModelStoreOwner whose getViewModelStore() is g()).
package functions;

@SuppressWarnings("rawtypes")
public final class OwnerLookups {
    /** androidx.lifecycle.ViewModelStoreOwner with its R8-renamed member. */
    public interface Owner {
        androidx.lifecycle.ViewModelStore g();
    }

    public static Owner ownerOf(kotlin.Lazy owner) {
        androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner) owner.getValue();
        return storeOwner::getViewModelStore;
    }

    private OwnerLookups() {
    }
}
