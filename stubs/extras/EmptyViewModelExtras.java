// Stands for androidx.lifecycle.viewmodel.CreationExtras.Empty (R8-renamed).
package extras;

public final class EmptyViewModelExtras {
    public static final androidx.lifecycle.viewmodel.CreationExtras.Empty INSTANCE = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;

    private EmptyViewModelExtras() {
    }
}
