// Stands for R8-merged static helpers: PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY, ViewModelKt.getViewModelScope.
package parcel;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ParcelReader {
    public static final kotlinx.serialization.KSerializer[] EMPTY_SERIALIZERS = kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    public static kotlinx.coroutines.CoroutineScope viewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    private ParcelReader() {
    }
}
