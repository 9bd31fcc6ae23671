// Stands for androidx.activity.ComponentActivity (R8-renamed): viewModelStore/viewModelFactory/creationExtras = getDefaultViewModelProviderFactory/getViewModelStore/getDefaultViewModelCreationExtras (the first two as the viewModels() producers use them: every caller hands StoreFactoryLambda's odd index, whose invoke() reaches viewModelFactory(), as the store producer). w4.b0_2 implements it.
package activity;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public interface ViewModelHostActivity extends ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    default ViewModelProvider.Factory viewModelStore() {
        return getDefaultViewModelProviderFactory();
    }

    default ViewModelStore viewModelFactory() {
        return getViewModelStore();
    }

    default CreationExtras creationExtras() {
        return getDefaultViewModelCreationExtras();
    }
}
