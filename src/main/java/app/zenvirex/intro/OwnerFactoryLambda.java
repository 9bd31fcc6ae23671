/*
 * Supplies the ViewModelProvider.Factory for a view model lookup. invoke delegates to
 * getDefaultFactory, which gets the owner from the captured Lazy and uses that owner's default
 * factory when it has one. Otherwise it falls back to the captured fragment's own default factory.
 * Every case runs the same steps, so classId tells instances apart without changing behaviour.
 * LazyOwners.ownerOf is called on each invocation, and nothing is cached in this class.
 */
package app.zenvirex.intro;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import basics.LazyRef;
import checks.ParcelChecks;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lambdas.LazyOwners;

public final class OwnerFactoryLambda extends Lambda implements Function0 {
    /**
     * Branch selector fixed at construction. Ids 0 to 5 and any other value reach identical code
     * in both switches.
     */
    public final int classId;
    /**
     * The fragment is used only for the fallback, and the fallback is the fragment's own default
     * factory, not its activity's.
     */
    public final Fragment $this_activityViewModels;
    /**
     * Yields the ViewModelStoreOwner whose factory is preferred over the fragment's.
     */
    public final kotlin.Lazy $ownerProducer;

    public OwnerFactoryLambda(Fragment fragment, kotlin.Lazy ownerProducer, int classId) {
        super(0);
        this.classId = classId;
        this.$this_activityViewModels = fragment;
        this.$ownerProducer = ownerProducer;
    }

    /**
     * A two-step choice: the owner's factory first, the fragment's second. Example: when the owner
     * is an AppCompatActivity, it implements HasDefaultViewModelProviderFactory, so its factory is
     * returned and the fragment is never asked. With a bare ViewModelStoreOwner the instanceof
     * test fails and the fragment's factory is used.
     */
    public final ViewModelProvider.Factory getDefaultFactory() {
        switch (this.classId) {
            case 0:
                ViewModelStoreOwner owner = LazyOwners.ownerOf(this.$ownerProducer);
                // A null owner and an owner that does not implement the interface both give null
                // here, so both cases flow to the fallback.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // A non-null factory from the owner is returned as is. Only a null result triggers
                // the fallback.
                if (factory != null) {
                    return factory;
                }
                // Fragment.getDefaultViewModelProviderFactory throws IllegalStateException for a
                // detached fragment, so reaching this fallback requires the fragment to be
                // attached.
                ViewModelProvider.Factory defaultFactory = this.$this_activityViewModels.getDefaultViewModelProviderFactory();
                ParcelChecks.checkExpressionValue("defaultViewModelProviderFactory", defaultFactory);
                return defaultFactory;
            case 1:
                ViewModelStoreOwner owner2 = LazyOwners.ownerOf(this.$ownerProducer);
                HasDefaultViewModelProviderFactory factoryOwner2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                ViewModelProvider.Factory factory2 = factoryOwner2 != null ? factoryOwner2.getDefaultViewModelProviderFactory() : null;
                if (factory2 != null) {
                    return factory2;
                }
                ViewModelProvider.Factory defaultFactory2 = this.$this_activityViewModels.getDefaultViewModelProviderFactory();
                ParcelChecks.checkExpressionValue("defaultViewModelProviderFactory", defaultFactory2);
                return defaultFactory2;
            case 2:
                ViewModelStoreOwner owner3 = LazyOwners.ownerOf(this.$ownerProducer);
                HasDefaultViewModelProviderFactory factoryOwner3 = owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
                ViewModelProvider.Factory factory3 = factoryOwner3 != null ? factoryOwner3.getDefaultViewModelProviderFactory() : null;
                if (factory3 != null) {
                    return factory3;
                }
                ViewModelProvider.Factory defaultFactory3 = this.$this_activityViewModels.getDefaultViewModelProviderFactory();
                ParcelChecks.checkExpressionValue("defaultViewModelProviderFactory", defaultFactory3);
                return defaultFactory3;
            case 3:
                ViewModelStoreOwner owner4 = LazyOwners.ownerOf(this.$ownerProducer);
                HasDefaultViewModelProviderFactory factoryOwner4 = owner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner4 : null;
                ViewModelProvider.Factory factory4 = factoryOwner4 != null ? factoryOwner4.getDefaultViewModelProviderFactory() : null;
                if (factory4 != null) {
                    return factory4;
                }
                ViewModelProvider.Factory defaultFactory4 = this.$this_activityViewModels.getDefaultViewModelProviderFactory();
                ParcelChecks.checkExpressionValue("defaultViewModelProviderFactory", defaultFactory4);
                return defaultFactory4;
            case 4:
                ViewModelStoreOwner owner5 = LazyOwners.ownerOf(this.$ownerProducer);
                HasDefaultViewModelProviderFactory factoryOwner5 = owner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner5 : null;
                ViewModelProvider.Factory factory5 = factoryOwner5 != null ? factoryOwner5.getDefaultViewModelProviderFactory() : null;
                if (factory5 != null) {
                    return factory5;
                }
                ViewModelProvider.Factory defaultFactory5 = this.$this_activityViewModels.getDefaultViewModelProviderFactory();
                ParcelChecks.checkExpressionValue("defaultViewModelProviderFactory", defaultFactory5);
                return defaultFactory5;
            case 5:
                ViewModelStoreOwner owner6 = LazyOwners.ownerOf(this.$ownerProducer);
                HasDefaultViewModelProviderFactory factoryOwner6 = owner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner6 : null;
                ViewModelProvider.Factory factory6 = factoryOwner6 != null ? factoryOwner6.getDefaultViewModelProviderFactory() : null;
                if (factory6 != null) {
                    return factory6;
                }
                ViewModelProvider.Factory defaultFactory6 = this.$this_activityViewModels.getDefaultViewModelProviderFactory();
                ParcelChecks.checkExpressionValue("defaultViewModelProviderFactory", defaultFactory6);
                return defaultFactory6;
            default:
                ViewModelStoreOwner owner7 = LazyOwners.ownerOf(this.$ownerProducer);
                HasDefaultViewModelProviderFactory factoryOwner7 = owner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner7 : null;
                ViewModelProvider.Factory factory7 = factoryOwner7 != null ? factoryOwner7.getDefaultViewModelProviderFactory() : null;
                if (factory7 != null) {
                    return factory7;
                }
                ViewModelProvider.Factory defaultFactory7 = this.$this_activityViewModels.getDefaultViewModelProviderFactory();
                ParcelChecks.checkExpressionValue("defaultViewModelProviderFactory", defaultFactory7);
                return defaultFactory7;
        }
    }

    @Override
    public final Object invoke() {
        // All seven branches call getDefaultFactory, so this switch has no effect on the result.
        switch (this.classId) {
            case 0:
                return getDefaultFactory();
            case 1:
                return getDefaultFactory();
            case 2:
                return getDefaultFactory();
            case 3:
                return getDefaultFactory();
            case 4:
                return getDefaultFactory();
            case 5:
                return getDefaultFactory();
            default:
                return getDefaultFactory();
        }
    }
}
