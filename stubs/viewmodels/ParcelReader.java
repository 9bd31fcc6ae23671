// Stands for androidx.lifecycle.ViewModelKt (R8-merged static helper getViewModelScope).
package viewmodels;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ParcelReader {
    public static kotlinx.coroutines.CoroutineScope viewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    private ParcelReader() {
    }
}
