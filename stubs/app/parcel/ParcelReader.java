// Stands for androidx.lifecycle.ViewModelKt (R8-merged static helper: viewModelScope = getViewModelScope).
package app.parcel;

public final class ParcelReader {
    public static app.coroutines.Piece viewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return app.coroutines.Piece.of(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel));
    }

    private ParcelReader() {
    }
}
