/*
 * Lazily supplies CreationExtras for a view model lookup. invoke hands off to getCreationExtras,
 * which gets a ViewModelStoreOwner from the captured Lazy and asks it for its default extras.
 * classId tells instances apart, but every branch in both methods runs identical code, so its
 * value never changes the result. An owner without a default factory yields CreationExtras.Empty,
 * so the lookup still gets an extras object.
 */
package app.zenvirex.intro;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import basics.LazyRef;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lambdas.LazyOwners;

public final class CreationExtrasLambda extends Lambda implements Function0 {
    /**
     * Branch selector set at construction. In both switches, ids 0 to 5, the default and any
     * larger value all end in the same computation.
     */
    public final int classId;
    /**
     * Source of the owner whose extras are read. It is passed to LazyOwners.ownerOf on every call,
     * and nothing is cached in this class.
     */
    public final kotlin.Lazy $ownerProducer;

    public CreationExtrasLambda(kotlin.Lazy ownerProducer, int classId) {
        super(0);
        this.classId = classId;
        this.$ownerProducer = ownerProducer;
    }

    public final CreationExtras getCreationExtras() {
        switch (this.classId) {
            case 0:
                // Example: an AndroidX Fragment or ComponentActivity implements
                // HasDefaultViewModelProviderFactory and returns its own default extras. A bare
                // ViewModelStoreOwner, or a null owner, fails the instanceof test and takes the
                // Empty branch.
                ViewModelStoreOwner owner = LazyOwners.ownerOf(this.$ownerProducer);
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // The Empty fallback keeps this branch from returning null, so callers need no
                // null check when the owner offers no defaults.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 1:
                ViewModelStoreOwner owner2 = LazyOwners.ownerOf(this.$ownerProducer);
                HasDefaultViewModelProviderFactory factoryOwner2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                return factoryOwner2 != null ? factoryOwner2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 2:
                ViewModelStoreOwner owner3 = LazyOwners.ownerOf(this.$ownerProducer);
                HasDefaultViewModelProviderFactory factoryOwner3 = owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
                return factoryOwner3 != null ? factoryOwner3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 3:
                ViewModelStoreOwner owner4 = LazyOwners.ownerOf(this.$ownerProducer);
                HasDefaultViewModelProviderFactory factoryOwner4 = owner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner4 : null;
                return factoryOwner4 != null ? factoryOwner4.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 4:
                ViewModelStoreOwner owner5 = LazyOwners.ownerOf(this.$ownerProducer);
                HasDefaultViewModelProviderFactory factoryOwner5 = owner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner5 : null;
                return factoryOwner5 != null ? factoryOwner5.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 5:
                ViewModelStoreOwner owner6 = LazyOwners.ownerOf(this.$ownerProducer);
                HasDefaultViewModelProviderFactory factoryOwner6 = owner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner6 : null;
                return factoryOwner6 != null ? factoryOwner6.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            default:
                ViewModelStoreOwner owner7 = LazyOwners.ownerOf(this.$ownerProducer);
                HasDefaultViewModelProviderFactory factoryOwner7 = owner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner7 : null;
                return factoryOwner7 != null ? factoryOwner7.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    @Override
    public final Object invoke() {
        // Every case delegates to getCreationExtras, so a new id needs no change here unless it
        // must behave differently.
        switch (this.classId) {
            case 0:
                return getCreationExtras();
            case 1:
                return getCreationExtras();
            case 2:
                return getCreationExtras();
            case 3:
                return getCreationExtras();
            case 4:
                return getCreationExtras();
            case 5:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }
}
