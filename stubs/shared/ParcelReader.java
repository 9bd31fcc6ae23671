// Stands for androidx.lifecycle.ViewModelKt (R8-merged static helper getViewModelScope).
package shared;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ParcelReader {
    public static kotlinx.coroutines.CoroutineScope scopeOf(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    private ParcelReader() {
    }
}
