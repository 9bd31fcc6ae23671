// Stands for androidx.fragment.app.FragmentViewModelLazyKt (R8-merged owner lookup of viewModels: the owner lazy's value).
package lambdas;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LazyOwners {
    public static androidx.lifecycle.ViewModelStoreOwner ownerOf(kotlin.Lazy owner) {
        return (androidx.lifecycle.ViewModelStoreOwner) owner.getValue();
    }

    private LazyOwners() {
    }
}
