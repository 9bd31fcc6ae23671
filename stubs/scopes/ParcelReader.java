// Stands for androidx.lifecycle.LifecycleOwnerKt / ViewModelKt (R8-merged static helpers getLifecycleScope, getViewModelScope).
package scopes;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ParcelReader {
    public static androidx.lifecycle.LifecycleCoroutineScope scopeOf(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static kotlinx.coroutines.CoroutineScope scopeOf(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    private ParcelReader() {
    }
}
