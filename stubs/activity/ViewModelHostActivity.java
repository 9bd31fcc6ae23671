// Stands for androidx.activity.ComponentActivity (R8-renamed): viewModelStore/viewModelFactory/creationExtras = getViewModelStore/getDefaultViewModelProviderFactory/getDefaultViewModelCreationExtras. w4.b0_2 implements it.
package activity;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * This is an interface here, unlike ComponentActivity, which is a class, and each default method
 * only forwards to the matching getter.
 */
public interface ViewModelHostActivity extends ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    default ViewModelStore viewModelStore() {
        return getViewModelStore();
    }

    default ViewModelProvider.Factory viewModelFactory() {
        return getDefaultViewModelProviderFactory();
    }

    default CreationExtras creationExtras() {
        return getDefaultViewModelCreationExtras();
    }
}
