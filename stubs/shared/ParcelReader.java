// Stands for androidx.lifecycle.ViewModelKt (R8-merged static helper getViewModelScope, here scopeOf).
package shared;

public final class ParcelReader {
    public static app.coroutines.Piece scopeOf(androidx.lifecycle.ViewModel viewModel) {
        return app.coroutines.Piece.of(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel));
    }

    private ParcelReader() {
    }
}
